/*
 * Configures and starts one JoanaInvocation run for a single method. It derives the revision paths
 * from a base directory and two ids, then copies two int arrays into the left and right lists of a
 * ModifiedMethod keyed by the method's signature. The methods map reaches the constructor empty
 * and gets its only entry afterwards, before run.
 */
package orientdb;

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

public class OrientDbInv_0804_8769a_dd0d3 {

	/**
	 * Checked exceptions from the analysis are not caught and end main.
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument, if given, replaces the default base; it needs a trailing separator
		// since the paths below are plain concatenations.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "8769a";
		String right_id = "dd0d3";

		// Example: base + rev_8769a_dd0d3/rev_8769a-dd0d3, with /reports and /git appended for
		// reportsPath and projectPath.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		int[] leftsLines = new int[] { 74, 82, 84, 85, 86, 87, 88, 89, 90, 92, 94, 95, 96, 97, 98, 99, 100, 101, 102,
				103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122,
				123, 124 };

		int[] rightLines = new int[] { 66 };

		// Each int is boxed into the Integer list in array order: 41 values go to left and 1 to
		// right.
		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "Object com.orientechnologies.orient.graph.sql.functions.OSQLFunctionShortestPath.execute(Object,com.orientechnologies.orient.core.db.record.OIdentifiable,Object,Object[],com.orientechnologies.orient.core.command.OCommandContext)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// The default applies only when args did not already set ignoreExceptions.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}

}
