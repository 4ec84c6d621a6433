/*
 * Launches one JoanaInvocation analysis of a single method in a checked-out revision pair. It
 * builds the revision directory from a base path and two ids, and records the method's changed
 * left and right lines in a ModifiedMethod keyed by its signature. It then fills in config
 * defaults for any key the command line left unset and calls run. The methods map is handed to the
 * constructor while empty, and the entry is put into that same map before run.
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

public class DruidInv_0297_68a3f_7842a {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// A first command-line argument replaces the default base path, and it needs a trailing
		// slash because none is added below.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "68a3f";
		String right_id = "7842a";
		// With these ids, rev is base_path + "rev_68a3f_7842a/rev_68a3f-7842a".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		int[] leftsLines = {52,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75}; // left lines
		int[] rightLines = {54,55}; //right lines
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "com.metamx.druid.input.InputRow com.metamx.druid.indexer.data.MapInputRowParser.parse(java.util.Map)";
		// The signature string serves both as map key and inside the ModifiedMethod.
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// Defaults are written only for keys absent after getConfigs, so values already there
			// win.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		// allPrecisions and allExceptions also default to true, again only when absent.
		if (!configs.containsKey("allPrecisions")) {
			configs.put("allPrecisions", "true");
		}
		if (!configs.containsKey("allExceptions")) {
			configs.put("allExceptions", "true");
		}
		
		// Checked exceptions from setup or from run propagate out of main uncaught.
		joana.run(configs);
		
	}
}
