/*
 * Runs the analysis for the merge revision pair 09037 and d3d75. It derives the project and
 * reports paths from a base directory and registers one signature with its left and right integer
 * lists. It then completes a settings map with defaults and passes the map to JoanaInvocation.run.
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

public class VoldemortInvocation_166_09037_d3d75 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// A first argument replaces the default base directory; it is concatenated directly, so it
		// must end with a separator.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "09037";
		String right_id = "d3d75";
		// For example, a base of /b/ becomes /b/rev_09037_d3d75/rev_09037-d3d75.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist/classes";
		String projectPath = rev + "/git";
		// The bin suffix /dist/classes and the two null arguments are passed as they are.
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left takes four consecutive values, while right takes three values that are not
		// contiguous.
		left.add(481);
		left.add(482);
		left.add(483);
		left.add(484);
		right.add(389);
		right.add(458);
		right.add(461);
		signature = "void voldemort.server.VoldemortConfig.VoldemortConfig(voldemort.utils.Props)";
		// The signature string serves as both the map key and ModifiedMethod's first argument.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// A default is set only when its key is missing, so explicit settings win.
		if (!configs.containsKey("ignoreExceptions")) configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("allPrecisions")) configs.put("allPrecisions", "true");
		if (!configs.containsKey("allExceptions")) configs.put("allExceptions", "true");

		joana.run(configs);
	}
}
