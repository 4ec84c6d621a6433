/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. It builds
 * the directory paths from a base path and two ids. Under the method's signature it registers a
 * ModifiedMethod whose right side is empty and whose left side has one line. The methods map is
 * given to the constructor first and filled before run. Config defaults apply only to unset keys.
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

public class DruidInv_0620_357bb_c6890 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// A first argument overrides the base path and needs its own trailing slash.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "357bb";
		String right_id = "c6890";
		// rev here is base_path + "rev_357bb_c6890/rev_357bb-c6890".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		int[] leftsLines = {95};
		// The empty array leaves the right list empty, so only a left-side change is recorded.
		int[] rightLines = {};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "boolean io.druid.indexer.DbUpdaterJob.run()";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// Defaults to true only when getConfigs returned no ignoreExceptions value.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Uncaught exceptions from run terminate main.
		joana.run(configs);
		
	}
}
