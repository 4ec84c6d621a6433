/*
 * Sets up a single-method JoanaInvocation run for a constructor signature over a fixed local
 * project folder, with four left values and two right values, then runs it with the command-line
 * options plus two defaults.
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

public class Vold_VoldemortConfigMap {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/"; 
		
		String rev = base_path;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/bin";
		String dataPath = null;
		String projectPath = rev;
		// The project path, the reports folder and the "/bin" class folder all hang off the same
		// fixed base path, so moving the project means editing that one string.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(10); 
    	left.add(12); 
    	left.add(14); 
    	left.add(15); 
    	
    	right.add(11);
    	right.add(13);
		
		String signature = "void voldemort_toys.VoldemortConfigMap.VoldemortConfigMap(voldemort_toys.Voldemort_Config_Obj_Map)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		// Unlike the list, set and tree-map runners, this one also defaults initialPrecision to
		// "4", which initialPrecision=N after the skipped first argument still overrides.
		if(!configs.containsKey("initialPrecision")){
			configs.put("initialPrecision", "4");
		}
		
		joana.run(configs);
		
	}
}
