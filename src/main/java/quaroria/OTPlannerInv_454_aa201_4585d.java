/*
 * Configures and starts one JoanaInvocation run for one method. It derives the revision paths,
 * copies two left values and twelve right values into Integer lists, registers a ModifiedMethod
 * under the method signature, and then defaults ignoreExceptions, allPrecisions and allExceptions
 * to true when they are absent. The methods map reaches the constructor empty and is filled before
 * run.
 */
package quaroria;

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

public class OTPlannerInv_454_aa201_4585d {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument overrides the default base, which needs a trailing separator because
		// rev is built by concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/quaroria/editsamemc_revisions/";
		
		String left_id = "aa201";
		String right_id = "4585d";
		
		// Example: base + rev_aa201_4585d/rev_aa201-4585d, with /reports and /git appended for the
		// other two paths.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		int[] leftsLines = new int[] { 126, 127 };
		int[] rightLines = new int[] { 144 ,145 , 146 , 147, 148, 149, 150, 151, 152, 153, 154, 155 };

		// The loops keep array order: left becomes 126, 127 and right becomes 144 through 155.
		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "boolean org.quaroria.routing.spt.MultiShortestPathTree.dominates(org.quaroria.routing.core.State,org.quaroria.routing.core.State)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		// Each default below is written only if args did not already provide that key.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("initialPrecision"))
			;

		if (!configs.containsKey("allPrecisions"))
			configs.put("allPrecisions", "true");

		if (!configs.containsKey("allExceptions"))
			configs.put("allExceptions", "true");

		joana.run(configs);
	}
 
}
