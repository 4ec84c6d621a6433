/*
 * Configures and starts one JoanaInvocation run for a single method. It builds the paths from the
 * base and two ids, turns four left values and two right values into Integer lists, stores them in
 * a ModifiedMethod keyed by the signature, and defaults allPrecisions and allExceptions to true
 * when absent. The methods map is filled after the constructor has received it, and before run.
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

public class OTPlannerInv_519_3f83a_80a83 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument replaces the default base; it must end with a separator because the
		// paths are plain concatenations.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/quaroria/editsamemc_revisions/";
		
		String left_id = "3f83a";
		String right_id = "80a83";
		
		// Example: base + rev_3f83a_80a83/rev_3f83a-80a83, and projectPath adds /git to it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		int[] leftsLines = new int[] { 571 , 572, 573, 574 };
		int[] rightLines = new int[] { 552, 553 };

		// The loops keep array order, so left is 571 to 574 and right is 552, 553.
		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "void org.quaroria.routing.edgetype.factory.GTFSPatternHopFactory.run(org.quaroria.routing.graph.Graph)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		if (!configs.containsKey("ignoreExceptions"))
			;

		if (!configs.containsKey("initialPrecision"))
			;

		// A value the caller supplies for either key is kept, and true is only the fallback.
		if (!configs.containsKey("allPrecisions"))
			configs.put("allPrecisions", "true");

		if (!configs.containsKey("allExceptions"))
			configs.put("allExceptions", "true");

		joana.run(configs);
	}
 
}
