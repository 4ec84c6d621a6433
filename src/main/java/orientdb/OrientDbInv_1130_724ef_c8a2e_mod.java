/*
 * Registers the createIndex signature whose last parameter is a String array, with one left line
 * and one right line, and runs a JoanaInvocation over the map on paths derived from the ids. The
 * setup order is fixed: the invocation is built on the empty map, the entry is put into it, the
 * configs get their default, and then run is called.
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

public class OrientDbInv_1130_724ef_c8a2e_mod {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		// Without an argument the built-in root is used; a given root is concatenated directly, so
		// it needs a trailing slash.
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		String left_id = "724ef";
		String right_id = "c8a2e";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		left.add(1675);
		right.add(1680);
		// The array parameter is spelled String[], so this key differs from a signature ending in
		// plain String.
		String signature = "com.orientechnologies.orient.core.index.OIndex com.orientechnologies.orient.core.metadata.schema.OClassImpl.createIndex(String,String,com.orientechnologies.common.listener.OProgressListener,com.orientechnologies.orient.core.record.impl.ODocument,String,String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
				
		joana.run(configs);
		
	}

}
