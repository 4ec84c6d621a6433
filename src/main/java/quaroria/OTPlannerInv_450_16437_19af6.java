/*
 * Configures and starts one JoanaInvocation run for a single method, with one left value and one
 * right value. It builds the paths from the base and two ids, registers a ModifiedMethod under the
 * signature, and then defaults allPrecisions and allExceptions to true before calling run. The
 * methods map is filled after the constructor receives it.
 */
package quaroria;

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

public class OTPlannerInv_450_16437_19af6 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument replaces the default base, which must end in a separator because the
		// paths are concatenated.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/quaroria/editsamemc_revisions/";
		
		String left_id = "16437";
		String right_id = "19af6";
		
		// Example: base + rev_16437_19af6/rev_16437-19af6, and reportsPath adds /reports to it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		left.add(103);
		right.add(67);

		String signature = "void org.quaroria.standalone.GrizzlyServer.run()";
		// The signature string is used as both the key and the ModifiedMethod signature, so the
		// two stay identical.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);
		if (!configs.containsKey("ignoreExceptions"))
			;

		if (!configs.containsKey("initialPrecision"))
			;

		// Each key gets true only when args left it unset, so values supplied by the caller win.
		if (!configs.containsKey("allPrecisions"))
			configs.put("allPrecisions", "true");

		if (!configs.containsKey("allExceptions"))
			configs.put("allExceptions", "true");

		joana.run(configs);
	}
 
}
