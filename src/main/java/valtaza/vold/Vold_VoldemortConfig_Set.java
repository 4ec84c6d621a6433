/*
 * Runs a JoanaInvocation over a fixed local project folder for one main method whose signature
 * maps to two left values and one right value, using command-line options with ignoreExceptions
 * defaulting to true.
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

public class Vold_VoldemortConfig_Set {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/"; 
		
		String rev = base_path;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/bin";
		String dataPath = null;
		String projectPath = rev;
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(11); 
    	left.add(13); 
    	
    	right.add(12);
		
		String signature = "void voldemort_toys.VoldemortConfig_Set.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// An argument after the first is seen here only if it has the form key=value; a bare word
		// is silently ignored.
		Map<String, String> configs = Util.getConfigs(args);
		// The default fills only a missing key, so a command-line ignoreExceptions setting takes
		// precedence.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		
		joana.run(configs);
		
	}
}
