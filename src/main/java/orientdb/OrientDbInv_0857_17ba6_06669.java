/*
 * Configures and starts one JoanaInvocation run for a single method signature. It builds the
 * revision paths, copies twelve left values and two right values into Integer lists, stores them
 * in a ModifiedMethod under that signature, and then runs with the parsed configs. The shared
 * methods map is filled after the constructor receives it.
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

public class OrientDbInv_0857_17ba6_06669 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument replaces the default base, which must end in a separator since rev is
		// built by concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "17ba6";
		String right_id = "06669";

		// Example: base + rev_17ba6_06669/rev_17ba6-06669, with /reports for reports and /git for
		// the project.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		int[] leftsLines = new int[] { 554, 555, 582, 583, 584, 585, 586, 587, 588, 589, 590, 591 };
		int[] rightLines = new int[] { 563, 564 };

		// The loops keep array order; left ends as 554, 555, 582 through 591, and right as 563,
		// 564.
		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "boolean com.orientechnologies.orient.core.sql.OCommandExecutorSQLUpdate.handlePutEntries(com.orientechnologies.orient.core.record.impl.ODocument)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// ignoreExceptions falls back to true only when args left it unset.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}

}
