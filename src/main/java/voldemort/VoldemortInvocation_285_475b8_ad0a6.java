/*
 * Runs the analysis for revisions 475b8 and ad0a6. It derives the project and reports directories,
 * registers one signature with two left values and one right value, adds three default settings if
 * they are missing, and passes everything to JoanaInvocation.run.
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

public class VoldemortInvocation_285_475b8_ad0a6 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// args[0], when given, replaces the base directory and must end with a separator.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "475b8";
		String right_id = "ad0a6";
		// With a base of /b/, this becomes /b/rev_475b8_ad0a6/rev_475b8-ad0a6.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";
		// The methods map is still empty here and is filled before run.
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left takes two consecutive values; right takes one.
		left.add(192);
		left.add(193);
		right.add(171);
		signature = "void voldemort.store.readonly.ReadOnlyStorageEngine.open(java.io.File)";
		// The signature is both the key and the ModifiedMethod's first argument; a repeated key
		// would overwrite it.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// A default is written only when its key is absent, so supplied settings are preserved.
		if (!configs.containsKey("ignoreExceptions")) configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("allPrecisions")) configs.put("allPrecisions", "true");
		if (!configs.containsKey("allExceptions")) configs.put("allExceptions", "true");

		joana.run(configs);
	}
}
