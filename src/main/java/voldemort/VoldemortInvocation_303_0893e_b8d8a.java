/*
 * Starts one analysis run for revisions 0893e and b8d8a with two modified methods, each given its
 * own left and right lists. No default settings are added, so JoanaInvocation.run receives the
 * configuration exactly as Util.getConfigs produced it.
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

public class VoldemortInvocation_303_0893e_b8d8a {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// args[0], when present, replaces the base directory and must end with a separator.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "0893e";
		String right_id = "b8d8a";
		// With a base of /b/, this gives /b/rev_0893e_b8d8a/rev_0893e-b8d8a.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left collects ten values in several separate runs; right gets three consecutive values.
		left.add(112);
		left.add(117);
		left.add(290);
		left.add(291);
		left.add(292);
		left.add(302);
		left.add(303);
		left.add(304);
		left.add(305);
		
		left.add(323);
		
		right.add(326);
		right.add(327);
		right.add(328);
		signature = "void voldemort.VoldemortAdminTool.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// New lists stop the second method's values from being appended to the lists already
		// passed to the first ModifiedMethod.
		left = new ArrayList<>();
		right = new ArrayList<>();
		
		// Here left gets eight values and right gets one.
		left.add(85);
		left.add(86);
		left.add(87);
		left.add(88);
		left.add(89);
		left.add(90);
		left.add(159);
		left.add(160);
		right.add(194);
		signature = "void voldemort.client.rebalance.RebalanceCLI.main(String[])";
		// The signature differs from the first, so the map ends up with two entries.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		// No defaults are added; configs goes to run exactly as Util.getConfigs returned it.
		Map<String, String> configs = Util.getConfigs(args);

		joana.run(configs);
	}
}
