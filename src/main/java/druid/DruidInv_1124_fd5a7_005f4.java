/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. Revision,
 * reports and git paths are derived from a base path and two ids. Changed line numbers for each
 * side are boxed into lists and stored, as a ModifiedMethod keyed by signature, in the methods map
 * that the constructor already holds. Config defaults fill only unset keys before run.
 */
package druid;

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

public class DruidInv_1124_fd5a7_005f4 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// A supplied first argument replaces the base path and needs a trailing slash.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "fd5a7";
		String right_id = "005f4";
		// rev here is base_path + "rev_fd5a7_005f4/rev_fd5a7-005f4".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// Eight left lines, a block 516 to 521 plus 595 and 625.
		int[] leftsLines = {516, 517, 518, 519, 520, 521, 595, 625};
		// Twelve right lines: 552 to 560, then 566, 571 and 577.
		int[] rightLines = {552, 553, 554, 555, 556, 557, 558, 559, 560, 566, 571, 577};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "void io.druid.indexer.IndexGeneratorJob.serializeOutIndex(Context,Bucket,java.io.File,java.util.List)";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// Set only when getConfigs left ignoreExceptions undefined.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Exceptions from run propagate out of main.
		joana.run(configs);
		
	}
}
