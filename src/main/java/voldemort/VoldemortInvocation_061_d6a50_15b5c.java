/*
 * Runs a JoanaInvocation for RoutedStore.put in the d6a50/15b5c revision folder, with four left
 * and four right values listed directly on put and ignoreExceptions defaulting to true.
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

public class VoldemortInvocation_061_d6a50_15b5c {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = (args!= null && args.length > 0)? args[0]:"/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		
		String left_id = "d6a50";
		String right_id = "15b5c";
		
		// With the default base path, for example, the project sits at
		// ".../rev_d6a50_15b5c/rev_d6a50-15b5c/git".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/dist/classes";
		String dataPath = null;
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(759); 
    	left.add(760); 
    	left.add(761); 
    	left.add(762); 

    	// All eight values are attached to put itself; the _mod runner splits the same values
    	// between put and its anonymous run method.
    	right.add(716);
    	right.add(720);
    	right.add(755);
    	right.add(757);

		String signature = "void voldemort.store.routed.RoutedStore.put(voldemort.utils.ByteArray,voldemort.versioning.Versioned)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		// Only this option gets a default here; allPrecisions and allExceptions stay unset unless
		// they are passed.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		
		joana.run(configs);
		
	}
}
