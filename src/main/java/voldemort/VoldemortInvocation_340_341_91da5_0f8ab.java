/*
 * Configures and runs one analysis for the merge pair 91da5 and 0f8ab. It registers a single
 * method signature whose left list holds thirteen integers and whose right list stays empty, then
 * calls JoanaInvocation.run with the parsed arguments.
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

public class VoldemortInvocation_340_341_91da5_0f8ab {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		// When args[0] is given it replaces the default base and is concatenated without a
		// separator, so it needs a trailing slash.
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "91da5";
		String right_id = "0f8ab";
		// For base B this yields B + "rev_91da5_0f8ab/rev_91da5-0f8ab".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";

		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		// No values are ever added to right, so ModifiedMethod receives an empty list for that
		// side.
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(105);
		left.add(106);
		left.add(107);
		left.add(109);
		left.add(132);
		left.add(133);
		left.add(134);
		left.add(135);
		left.add(136);
		left.add(137);
		left.add(138);
		left.add(139);
		left.add(140);

		String signature = "void voldemort.store.routed.action.ConfigureNodes.execute(voldemort.store.routed.Pipeline)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
