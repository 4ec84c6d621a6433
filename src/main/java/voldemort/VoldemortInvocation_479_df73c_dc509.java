/*
 * Registers the VoldemortConfig constructor signature with two left integers and one right integer
 * and builds the revision paths from the base path. It then launches JoanaInvocation after
 * adjusting the configuration map.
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

/**
 * Reads classes from "/dist/classes" and supplies default analysis options.
 */
public class VoldemortInvocation_479_df73c_dc509 {

	public static void main(String args[]) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {

		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();

		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";

		// merge-commit left_id-right_id
		String left_id = "df73c";
		String right_id = "dc509";
		// With base B the folder is B + "rev_df73c_dc509/rev_df73c-dc509"; an args[0] base must
		// end with a separator because it is concatenated directly.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/dist/classes";
		String projectPath = rev + "/git";

		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);

		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();

		left.add(820);
		left.add(827);
		right.add(731);

		String signature = "void voldemort.server.VoldemortConfig.VoldemortConfig(voldemort.utils.Props)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		// Each option is set to "true" only when its key is absent, so a value already present in
		// configs, such as allPrecisions=false, is kept unchanged.
		if(!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if(!configs.containsKey("allPrecisions"))
			configs.put("allPrecisions", "true");
		if(!configs.containsKey("allExceptions"))
			configs.put("allExceptions", "true");
		// run receives the map only after all three defaults are merged in, so it sees the final
		// option set.
		joana.run(configs);

	}

}
