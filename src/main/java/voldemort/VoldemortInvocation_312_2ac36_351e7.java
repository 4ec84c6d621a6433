/*
 * Sets up and runs one analysis for a single merge. It derives report and project directories from
 * a base path and two fixed ids, registers one method signature with its left and right integer
 * lists in a map, then passes the map and the parsed arguments to JoanaInvocation.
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

public class VoldemortInvocation_312_2ac36_351e7 {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		// Any args[0] is joined straight onto "rev_", so it must end with a path separator;
		// without arguments the built-in default is used.
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "2ac36";
		String right_id = "351e7";
		// With base B this gives B + "rev_2ac36_351e7/rev_2ac36-351e7", with an underscore in the
		// outer folder name and a hyphen in the inner one.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";

		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(98);
		left.add(99);
		left.add(100);
		left.add(101);
		left.add(102);
		left.add(103);
		left.add(104);
		left.add(105);
		left.add(106);
		left.add(107);
		left.add(108);
		left.add(109);
		left.add(129);
		left.add(130);
		left.add(131);
		left.add(132);
		left.add(133);
		left.add(134);
		left.add(142);
		left.add(143);
		right.add(225);

		String signature = "void voldemort.client.rebalance.RebalanceCLI.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
