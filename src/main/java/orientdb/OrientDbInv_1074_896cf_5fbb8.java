/*
 * Registers two changed methods, each with its own left and right line lists, in one map and runs
 * a single JoanaInvocation over both. The invocation is built on paths derived from the two ids
 * and receives the map before either entry is put in. Run follows once both entries and the
 * configs are set.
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

public class OrientDbInv_1074_896cf_5fbb8 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		String left_id = "896cf";
		String right_id = "5fbb8";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		left.add(150);
		left.add(232);
		right.add(142);
		String signature = "OCommandExecutorSQLCreateIndex com.orientechnologies.orient.core.sql.OCommandExecutorSQLCreateIndex.parse(com.orientechnologies.orient.core.command.OCommandRequest)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// Fresh lists are made so the second entry does not share list objects with the first,
		// which already holds the earlier ones.
		right = new ArrayList<Integer>();
		left = new ArrayList<Integer>();
		left.add(88);
		// This entry has one left line and an empty right list.
		signature = "long com.orientechnologies.common.io.OIOUtils.getTimeAsMillisecs(Object)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// A caller value for this key is kept; otherwise "true" is stored.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
				
		joana.run(configs);
		
	}

}
