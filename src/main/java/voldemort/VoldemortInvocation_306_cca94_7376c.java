/*
 * Starts one analysis run for revisions cca94 and 7376c. It derives the revision paths and
 * registers one signature with fifteen left values and one right value. It then passes the
 * configuration from Util.getConfigs, with no defaults added, to JoanaInvocation.run.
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

public class VoldemortInvocation_306_cca94_7376c {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// A first argument replaces the base directory, which must end with a separator because it
		// is concatenated directly.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "cca94";
		String right_id = "7376c";
		// For example, a base of /b/ produces /b/rev_cf770... no:
		// /b/rev_cca94_7376c/rev_cca94-7376c.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left gets fifteen values in five separate runs: two, three, six, three, and then one.
		left.add(58);
		left.add(59);
		left.add(64);
		left.add(65);
		left.add(66);
		left.add(92);
		left.add(93);
		left.add(94);
		left.add(95);
		left.add(96);
		left.add(97);
		left.add(114);
		left.add(115);
		left.add(116);
		left.add(123);
		// right holds a single value.
		right.add(205);
		signature = "void voldemort.client.rebalance.RebalanceCLI.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		// Unlike most runs, no default keys are added before run.
		Map<String, String> configs = Util.getConfigs(args);

		joana.run(configs);
	}
}
