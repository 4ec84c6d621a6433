/*
 * Starts one analysis run for revisions 7d5e3 and 02513 with two modified methods, each mapped
 * from its signature to a ModifiedMethod built from separate left and right lists. Unlike the runs
 * that add three defaults, only one default setting is added before JoanaInvocation.run is called.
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

public class VoldemortInvocation_274_7d5e3_02513 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// A first argument overrides the base directory, which must end with a separator because
		// it is concatenated directly.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "7d5e3";
		String right_id = "02513";
		// For example, a base of /b/ produces /b/rev_7d5e3_02513/rev_7d5e3-02513.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// Each list holds a single value for this first signature.
		left.add(275);
		right.add(291);
		signature = "void voldemort.store.readonly.ReadOnlyStorageEngine.swapFiles(String)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// Fresh lists keep the second method's values out of the lists already given to the first
		// ModifiedMethod.
		right = new ArrayList<>();
		left = new ArrayList<>();

		// left gets one value and right gets six consecutive values.
		left.add(403);
		right.add(407);
		right.add(408);
		right.add(409);
		right.add(410);
		right.add(411);
		right.add(412);
		signature = "void voldemort.store.readonly.ReadOnlyStorageEngine.rollback(java.io.File)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);

		// Only ignoreExceptions gets a default here; allPrecisions and allExceptions stay absent
		// unless Util.getConfigs supplied them.
		if (!configs.containsKey("ignoreExceptions")) configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}
}
