/*
 * Registers one signature with two short line lists and builds a JoanaInvocation on paths derived
 * from the two ids. It then runs the invocation with a config map whose ignoreExceptions,
 * allPrecisions and allExceptions flags each default to "true".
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

public class OrientDbInv_1031_7bb40_fa7e5 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		String left_id = "7bb40";
		String right_id = "fa7e5";
		// With ids 7bb40 and fa7e5 this yields root + "rev_7bb40_fa7e5/rev_7bb40-fa7e5", and both
		// the git checkout and the reports sit under it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		left.add(235);
		left.add(236);
		right.add(267);
		right.add(268);
		String signature = "Orient com.orientechnologies.orient.core.Orient.startup()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// Each default is written only when its key is absent, so any value the caller supplied is
		// left as it is.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		if(!configs.containsKey("initialPrecision")){
		}
		if(!configs.containsKey("allPrecisions")){
			configs.put("allPrecisions", "true");
		}
		if(!configs.containsKey("allExceptions")){
			configs.put("allExceptions", "true");
		}
				
		joana.run(configs);
		
	}

}
