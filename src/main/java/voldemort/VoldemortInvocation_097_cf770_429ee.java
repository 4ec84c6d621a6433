/*
 * Starts one analysis run for the merge revision pair cf770 and 429ee. It builds the revision
 * directory from a base path, maps one method signature to a ModifiedMethod made from two integer
 * lists named left and right, and fills in three default settings. All of this goes to a
 * JoanaInvocation, and its run method is called last.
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

public class VoldemortInvocation_097_cf770_429ee {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// A first command-line argument replaces the default base directory. Because it is joined
		// by plain concatenation, it must end with a path separator.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "cf770";
		String right_id = "429ee";
		// For example, a base of /b/ gives /b/rev_cf770_429ee/rev_cf770-429ee, and the git and
		// reports directories are appended to that.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist/classes";
		String projectPath = rev + "/git";
		// The methods map is still empty when the constructor receives it; it is filled below, and
		// every put finishes before run is called.
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left gets four consecutive values and right gets two, all for the one signature below.
		left.add(466);
		left.add(467);
		left.add(468);
		left.add(469);
		right.add(436);
		right.add(438);
		signature = "void voldemort.server.VoldemortConfig.VoldemortConfig(voldemort.utils.Props)";
		// The signature is both the map key and the first constructor argument, so a later put
		// with the same key would replace this entry.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		// The whole args array goes to Util.getConfigs, including any base path held in args[0].
		Map<String, String> configs = Util.getConfigs(args);

		// Each default is written only when its key is absent, so a value already returned by
		// Util.getConfigs is kept.
		if (!configs.containsKey("ignoreExceptions")) configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("allPrecisions")) configs.put("allPrecisions", "true");
		if (!configs.containsKey("allExceptions")) configs.put("allExceptions", "true");

		joana.run(configs);
	}
}
