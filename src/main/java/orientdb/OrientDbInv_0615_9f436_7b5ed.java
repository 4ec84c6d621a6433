/*
 * Configures and starts one JoanaInvocation run for a single method signature, paired with an
 * empty left list and a two-value right list. The methods map reaches the constructor empty and
 * receives its entry afterwards, before run is called.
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

public class OrientDbInv_0615_9f436_7b5ed {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument replaces the default base, which must end in a separator because rev is
		// built by plain concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "9f436";
		String right_id = "7b5ed";

		// With the default base this yields base + rev_9f436_7b5ed/rev_9f436-7b5ed, and
		// reportsPath adds /reports to it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		right.add(174);
		right.add(177);

		String signature = "void com.orientechnologies.orient.core.index.hashindex.local.OLocalHashTable.initStores(String,String)";

		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// A caller-supplied ignoreExceptions value wins, because the default is added only when
		// the key is absent.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}
 
}
