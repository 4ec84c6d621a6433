/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair, one left
 * line and one right line. The directories come from a base path and two ids. Unlike a plain call,
 * the constructor also receives a colon-separated pair of jar paths as its fifth argument. The
 * methods map is filled with the ModifiedMethod after construction and before run. Missing config
 * keys get defaults.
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

public class DruidInv_0740_f847a_03efb {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// args[0] overrides the base path when present and must end with a slash.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "f847a";
		String right_id = "03efb";
		// rev here is base_path + "rev_f847a_03efb/rev_f847a-03efb".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		// The fifth argument joins two jar paths with a colon, and the fourth is null.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, "/services/target/druid-services-0.6.131-SNAPSHOT.jar:/services/target/druid-services-0.6.131-SNAPSHOT-selfcontained.jar", reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		int[] leftsLines = {110};
		int[] rightLines = {100};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		// Parameter types are comma-separated with no spaces and fully qualified.
		String signature = "void io.druid.cli.RouterJettyServerInitializer.initialize(org.eclipse.jetty.server.Server,com.google.inject.Injector)";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// ignoreExceptions gets true only if it is missing after getConfigs.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Nothing catches the declared exceptions, so a failure ends main.
		joana.run(configs);
		
	}
}
