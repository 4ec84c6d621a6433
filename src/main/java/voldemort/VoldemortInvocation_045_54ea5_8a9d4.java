/*
 * Runs a JoanaInvocation for one getRawStore method in a revision folder built from the base path
 * and two ids, registers ranges of left and right values, and defaults ignoreExceptions,
 * allPrecisions and allExceptions to true.
 */
package voldemort;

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

public class VoldemortInvocation_045_54ea5_8a9d4 {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		// args[0] overrides the base path only when present; any options must therefore start from
		// the second argument.
		String base_path = (args!= null && args.length > 0)? args[0]:"/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		
		String left_id = "54ea5";
		String right_id = "8a9d4";
		
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/dist/classes";
		String dataPath = null;
		String projectPath = rev + "/git";
		// Unlike the 025 runner, no jar list is passed here; the fifth argument is null.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	// Both loop bounds are inclusive: left gets 219 to 225, seven values, and right gets 211
    	// to 216, six values.
    	for(int i = 219; i<=225; i++){
        	left.add(i); 
    	}

		for(int i = 211; i<=216; i++){
    	   	right.add(i); 
		}

		String signature = "voldemort.store.Store voldemort.client.AbstractStoreClientFactory.getRawStore(String,voldemort.versioning.InconsistencyResolver)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		
		if(!configs.containsKey("allPrecisions")){
			configs.put("allPrecisions", "true");
		}
		
		if(!configs.containsKey("allExceptions")){
			configs.put("allExceptions", "true");
		}
		joana.run(configs);
		
	}
}
