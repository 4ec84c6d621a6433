/*
 * Analyses the same revision and put method as the plain 061 runner but spreads the values
 * differently: put keeps right values 716 and 720 and carries a nested map for RoutedStore$6.run
 * holding the rest, while run is also registered at top level with empty lists.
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

public class VoldemortInvocation_061_d6a50_15b5c_mod {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		String base_path = (args!= null && args.length > 0)? args[0]:"/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		
		String left_id = "d6a50";
		String right_id = "15b5c";
		
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/dist/classes";
		String dataPath = null;
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
		
		// Lines changed inside the anonymous class of put are attached to put itself.
		Map<String, ModifiedMethod> anomMethods = new HashMap<>();

    	String anomSignature = "void voldemort.store.routed.RoutedStore$6.run()";
		// left and right are still empty here, so this top-level entry for run carries no values
		// of its own.
		methods.put(anomSignature, new ModifiedMethod(anomSignature, left, right));

    	// Fresh lists are created instead of clearing the old ones, so the lists already handed to
    	// the earlier ModifiedMethod stay unchanged.
    	left = new ArrayList<>();
    	right = new ArrayList<>();
    	left.add(759); 
    	left.add(760); 
    	left.add(761); 
    	left.add(762); 

    	right.add(755);
    	right.add(757);
		
		anomMethods.put(anomSignature, new ModifiedMethod(anomSignature, left, right));
		
		// put's own left list stays empty; the values 759 to 762 and 755, 757 sit only in the
		// anomMethods entry passed below.
		left = new ArrayList<>();
    	right = new ArrayList<>();

		right.add(716);
    	right.add(720);
    	
    	String signature = "void voldemort.store.routed.RoutedStore.put(voldemort.utils.ByteArray,voldemort.versioning.Versioned)";
		methods.put(signature, new ModifiedMethod(signature, left, right, anomMethods));
		Map<String, String> configs = Util.getConfigs(args);
		// As in the plain runner, only ignoreExceptions is defaulted.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}

		
		joana.run(configs);
		
	}
}
