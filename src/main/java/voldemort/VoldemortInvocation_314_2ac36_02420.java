/*
 * Runs the analysis for one merge pair. The revision folder is built from a base path plus the ids
 * 2ac36 and 02420, one method signature is registered with its left and right integer lists, and
 * JoanaInvocation is started with those paths and the argument-derived configuration.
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

public class VoldemortInvocation_314_2ac36_02420 {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "2ac36";
		String right_id = "02420";
		// With base B this resolves to B + "rev_2ac36_02420/rev_2ac36-02420", and reportsPath and
		// projectPath append "/reports" and "/git" to it.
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
		// The signature serves as the map key, so a second put with the same string would
		// overwrite this entry instead of adding one.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
