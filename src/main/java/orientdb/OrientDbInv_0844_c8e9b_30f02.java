/*
 * Configures and starts one JoanaInvocation run for one method. It derives the revision, report
 * and project paths, fills left and right Integer lists from two arrays, and registers a
 * ModifiedMethod under the signature string. The methods map reaches the constructor empty and is
 * filled before run is called.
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

public class OrientDbInv_0844_c8e9b_30f02 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument overrides the default base, and it must end with a separator because
		// rev is joined by concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "c8e9b";
		String right_id = "30f02";

		// Example: base + rev_c8e9b_30f02/rev_c8e9b-30f02, and projectPath then adds /git.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		// left gets 25 values and right gets 5, appended in array order by the loops below.
		int[] leftsLines = new int[] { 545, 547, 549, 551, 553, 554, 555, 566, 568, 570, 589, 590, 592, 599, 601, 602,
				604, 605, 607, 609, 610, 612, 614, 615, 616 };
		int[] rightLines = new int[] { 573, 574, 575, 576, 577 };

		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "boolean com.orientechnologies.orient.core.sql.OCommandExecutorSQLSelect.executeSearchRecord(com.orientechnologies.orient.core.db.record.OIdentifiable)";
		// The same string is both the map key and the ModifiedMethod signature, so the two always
		// match.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// A value given through args is kept; true is only a fallback.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}

}
