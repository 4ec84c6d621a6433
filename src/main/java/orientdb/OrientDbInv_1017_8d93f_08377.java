/*
 * Registers one method signature with two lists of line numbers in a map, hands that map and paths
 * built from two ids to a JoanaInvocation, and calls run with a config map. The invocation gets
 * the map while it is still empty, and the entry is put into that same object later. Run is called
 * only after the entry and the configs are in place.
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

public class OrientDbInv_1017_8d93f_08377 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		// A root given as the first argument is joined to the ids with no separator added, so it
		// must end in a slash.
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		String left_id = "8d93f";
		String right_id = "08377";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// This array is empty, so the loop adds nothing and left stays an empty list rather than
		// null.
		int leftsLines[] = new int[]{};
		int rightsLines[] = new int[]{230, 266, 267, 268, 269, 270, 271, 272, 273, 274, 275, 276, 277, 278, 279, 280, 281, 282, 283, 284, 285, 286};
		
		for(int line: leftsLines){
			left.add(line);
		}
		for(int line: rightsLines){
			right.add(line);
		}
		String signature = "Orient com.orientechnologies.orient.core.Orient.startup()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
				
		joana.run(configs);
		
	}

}
