/*
 * Runs one analysis for the merge pair f4b3d and 66900 on
 * ConsistentRoutingStrategyTest.testLoadBalancing. It passes two left and two right integers in a
 * ModifiedMethod keyed by its signature, then calls JoanaInvocation.run with the parsed arguments.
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

public class VoldemortInvocation_f4b3d_66900 {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		// If args[0] is present it becomes the base and is concatenated directly with "rev_", so
		// it needs a trailing separator; otherwise the default applies.
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "f4b3d";
		String right_id = "66900";
		// For base B this gives B + "rev_f4b3d_66900/rev_f4b3d-66900", with "/reports" and "/git"
		// appended below it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";

		// The map is still empty at construction; its single entry is put in before run is called.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(154);
		left.add(155);
		right.add(140);
		right.add(141);

		String signature = "void voldemort.routing.ConsistentRoutingStrategyTest.testLoadBalancing(int,int,int,int)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
