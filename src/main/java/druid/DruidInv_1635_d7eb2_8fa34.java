/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. The
 * revision directory is built from a base path and two ids. The reports and git directories sit
 * under it. Three left lines and two right lines are stored as a ModifiedMethod under the method's
 * signature, in the methods map passed earlier to the constructor. Unset config keys get defaults,
 * then run is called.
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

public class DruidInv_1635_d7eb2_8fa34 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// args[0], when supplied, overrides the base path and must end with a slash.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "d7eb2";
		String right_id = "8fa34";
		// rev here is base_path + "rev_d7eb2_8fa34/rev_d7eb2-8fa34".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		int[] leftsLines = {171,172,173};
		int[] rightLines = {216,217};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "java.util.List io.druid.cli.CliPeon.getModules()";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// Becomes true only if getConfigs gave no value for this key.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// A failure in run is not caught and ends main.
		joana.run(configs);
		
	}
}
