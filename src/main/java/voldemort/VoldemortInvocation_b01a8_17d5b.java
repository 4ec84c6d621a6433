/*
 * Runs one analysis for the merge pair b01a8 and 17d5b. It registers the GrandfatherTest.test
 * signature with seven left integers and two right integers, then hands the resulting map and the
 * argument-derived configuration to JoanaInvocation.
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

public class VoldemortInvocation_b01a8_17d5b {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		// A supplied args[0] overrides the default base and is joined directly to "rev_", so it
		// must end with a path separator.
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "b01a8";
		String right_id = "17d5b";
		// For base B this gives B + "rev_b01a8_17d5b/rev_b01a8-17d5b", under which /reports and
		// /git are resolved.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";

		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(797);
		left.add(798);
		left.add(799);
		left.add(826);
		left.add(868);
		left.add(869);
		left.add(870);
		right.add(921);
		right.add(922);

		// The signature lists its java.util.List parameters without type arguments, and the same
		// string is used as the map key.
		String signature = "void voldemort.store.grandfather.GrandfatherTest.test(voldemort.cluster.Cluster,voldemort.cluster.Cluster,java.util.List,java.util.List)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
