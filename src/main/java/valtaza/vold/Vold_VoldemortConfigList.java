/*
 * Registers one method signature with two integer lists, labelled left and right, and runs a
 * JoanaInvocation built over a fixed local project folder with the command-line options, adding
 * ignoreExceptions=true when it is not given.
 */
package valtaza.vold;

import com.ibm.wala.ipa.cha.ClassHierarchyException;
import com.ibm.wala.util.CancelException;
import com.ibm.wala.util.graph.GraphIntegrity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import main.JoanaInvocation;
import main.ModifiedMethod;

import util.Util;

public class Vold_VoldemortConfigList {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/"; 
		
		String rev = base_path;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/bin";
		String dataPath = null;
		String projectPath = rev;
		// The methods map is passed here while still empty and is filled only further down; the
		// data path and the fifth constructor argument are null.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(11); 
    	left.add(13); 
    	
    	right.add(7);
    	right.add(12);
		
		String signature = "void voldemort_toys.VoldemortConfig_List.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		// The default is set only when the key is missing, so an ignoreExceptions value given on
		// the command line is kept.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		
		joana.run(configs);
		
	}
}
