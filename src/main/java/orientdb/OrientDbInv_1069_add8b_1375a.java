/*
 * Registers one method signature with a left and a right list of line numbers, where the left
 * lines fall in three separate ranges. It then runs a JoanaInvocation built on paths derived from
 * the two ids. The invocation receives the map before the entry is added, and run is the last
 * step.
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

public class OrientDbInv_1069_add8b_1375a {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		String left_id = "add8b";
		String right_id = "1375a";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// ModifiedMethod is given List<Integer> values, so the loops below box these int arrays
		// into the lists one element at a time.
		int leftsLines[] = new int[]{310, 311, 313, 398, 399, 401, 402, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498};
		int rightsLines[] = new int[]{327, 328, 329, 330, 331, 332, 333, 334, 335, 336};
		
		for(int line: leftsLines){
			left.add(line);
		}
		for(int line: rightsLines){
			right.add(line);
		}
		// This text is the map key, so a second put with the same text would replace this entry.
		String signature = "void com.orientechnologies.orient.core.record.impl.ODocument.validateField(ODocument,com.orientechnologies.orient.core.metadata.schema.OProperty)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// Set to "true" only when the key is missing.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		if(!configs.containsKey("initialPrecision")){
		}
		
		joana.run(configs);
		
	}

}
