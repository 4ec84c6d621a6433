/*
 * Configures and starts one JoanaInvocation run for one method signature. It builds the revision
 * paths, fills a one-value left list and an eleven-value right list from int arrays, and stores
 * both in a ModifiedMethod keyed by the signature. The methods map gets this entry after the
 * constructor has received it, and before run.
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

public class OrientDbInv_0984_385f1_36792 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument overrides the default base; it needs a trailing separator because rev
		// is built by concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "385f1";
		String right_id = "36792";

		// Example: base + rev_385f1_36792/rev_385f1-36792, with /git appended for projectPath.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		int[] leftsLines = new int[] { 208 };
		int[] rightLines = new int[] { 199, 205, 215, 216, 217, 218, 224, 225, 226, 227, 228 };

		// The loops keep array order, so left is just 208 and right runs from 199 to 228.
		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "void com.orientechnologies.orient.core.metadata.security.ORole.fromStream(com.orientechnologies.orient.core.record.impl.ODocument)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// The default is written only when args did not supply ignoreExceptions.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}

}
