/*
 * Builds a JoanaInvocation over a fixed local project folder for one main method, registers two
 * left values and one right value under its signature, and passes the parsed command-line options
 * to run with no defaults added.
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

public class Vold_VoldemortConfigTreeMap {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/"; 
		
		String rev = base_path;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/bin";
		String dataPath = null;
		String projectPath = rev;
		// The invocation is built before the methods map is filled; the later put adds to this
		// same map object.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(16); 
    	left.add(18); 
    	
    	right.add(17);
		
		String signature = "void voldemort_toys.VoldemortConfig_TreeMap.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// Options come only from arguments after the first, e.g. "x allPrecisions=true" yields
		// {allPrecisions=true}.
		Map<String, String> configs = Util.getConfigs(args);
		if(!configs.containsKey("ignoreExceptions")){
		}

		
		joana.run(configs);
		
	}
}
