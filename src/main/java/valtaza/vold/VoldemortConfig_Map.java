/*
 * Runs a JoanaInvocation over a fixed local project folder for one main method, registering four
 * left values and three right values under its signature, with ignoreExceptions defaulting to true
 * and initialPrecision to "4".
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

public class VoldemortConfig_Map {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/"; 
		
		String rev = base_path;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/bin";
		String dataPath = null;
		String projectPath = rev;
		// Uses the same fixed base path and "/bin" class folder as the other local runners; the
		// methods map given here is filled only afterwards.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(11); 
    	left.add(13); 
    	left.add(16); 
    	left.add(18); 
    	
    	right.add(7); 
    	right.add(12); 
    	right.add(17); 
		
		String signature = "void voldemort_toys.VoldemortConfig_Map.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		// Command-line values win over both defaults, e.g. initialPrecision=2 after the first
		// argument leaves "2" in place.
		if(!configs.containsKey("initialPrecision")){
			configs.put("initialPrecision", "4");
		}
		joana.run(configs);
		
	}
}
