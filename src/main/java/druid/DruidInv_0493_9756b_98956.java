/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. It derives
 * the revision, reports and git directories from a base path and two ids. It registers the
 * method's one left line and one right line under its signature in the shared methods map, which
 * the constructor already received while empty. It then sets config defaults and calls run.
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

public class DruidInv_0493_9756b_98956 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// The first argument, if any, replaces the default base path; a trailing slash is required
		// because the concatenation below adds none.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "9756b";
		String right_id = "98956";
		// Here rev becomes base_path + "rev_9756b_98956/rev_9756b-98956".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// Each side lists a single changed line, boxed into the lists below.
		int[] leftsLines = {330};
		int[] rightLines = {156};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "com.metamx.common.guava.Sequence io.druid.client.CachingClusteredClient.run(io.druid.query.Query)";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		// The whole args array is passed here as well, so args[0] feeds both the base path and
		// getConfigs.
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// ignoreExceptions defaults to true only when getConfigs supplied no value.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Exceptions from run end main, since nothing catches them.
		joana.run(configs);
		
	}
}
