/*
 * Sets up an analysis for the merge pair 95098 and e88d3 covering two methods of the benchmark
 * package. Each method is stored under its own signature with separate left and right integer
 * lists, and JoanaInvocation then runs once with both entries in the map.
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

public class VoldemortInvocation_95098_e88d3 {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "95098";
		String right_id = "e88d3";
		// With base B this gives B + "rev_95098_e88d3/rev_95098-e88d3"; an args[0] base needs a
		// trailing separator.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";

		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(654);
		right.add(604);
		right.add(608);
		right.add(611);

		String signature = "long voldemort.performance.benchmark.Benchmark.runTests(boolean)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		signature = "void voldemort.performance.benchmark.Measurement.printReport(java.io.PrintStream)";
		// Fresh lists are created rather than clearing the old ones, because clearing would empty
		// the very list objects just passed to the runTests ModifiedMethod.
		right = new ArrayList<Integer>();
		left = new ArrayList<Integer>();

		left.add(212);
		right.add(229);
		right.add(232);

		// This signature differs from the first, so the map ends up holding two entries.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);

	}

}
