/*
 * Registers doCreateRecord, doUpdateRecord and doDeleteRecord, each with three consecutive left
 * lines and one right line, then runs one JoanaInvocation over all three with defaulted configs.
 * The invocation is built before any entry exists and holds the same map object that the three
 * puts fill later. Each entry gets new list objects, so no two ModifiedMethod values share a list.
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

public class OrientDbInv_1227_06f3a_b1c41 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		// The first argument, when present, replaces the built-in root; the same array is also
		// passed to Util.getConfigs, so it feeds both the root and the config map.
		String base_path = args != null && args.length > 0 ? args[0]:"/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";
		// These ids pick the folder "rev_06f3a_b1c41/rev_06f3a-b1c41" under the root, and that
		// folder holds both the git checkout and the reports.
		String left_id = "06f3a";
		String right_id = "b1c41";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		// These lists are filled for the first entry only and are replaced by fresh lists before
		// the second signature.
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		left.add(2032);
		left.add(2033);
		left.add(2034);
		right.add(2002);
		// This text is the map key; types outside java.lang are fully qualified, while byte and
		// byte[] are written plainly.
		String signature = "com.orientechnologies.orient.core.storage.OStorageOperationResult com.orientechnologies.orient.core.storage.impl.local.OAbstractPaginatedStorage.doCreateRecord(com.orientechnologies.orient.core.id.ORecordId,byte[],com.orientechnologies.orient.core.version.ORecordVersion,byte,com.orientechnologies.orient.core.storage.ORecordCallback,com.orientechnologies.orient.core.storage.OCluster,com.orientechnologies.orient.core.storage.OPhysicalPosition)";
		methods.put(signature, new ModifiedMethod(signature, left, right));		
		
		
		// New lists are made rather than clearing the old ones, so the list objects already given
		// to the doCreateRecord entry stay untouched.
		right = new ArrayList<Integer>();
		left = new ArrayList<Integer>();
		left.add(2099);
		left.add(2100);
		left.add(2101);
		right.add(2075);
		signature = "com.orientechnologies.orient.core.storage.OStorageOperationResult com.orientechnologies.orient.core.storage.impl.local.OAbstractPaginatedStorage.doUpdateRecord(com.orientechnologies.orient.core.id.ORecordId,boolean,byte[],com.orientechnologies.orient.core.version.ORecordVersion,byte,com.orientechnologies.orient.core.storage.ORecordCallback,com.orientechnologies.orient.core.storage.OCluster)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		
		right = new ArrayList<Integer>();
		left = new ArrayList<Integer>();
		left.add(2149);
		left.add(2150);
		left.add(2151);
		right.add(2135);
		signature = "com.orientechnologies.orient.core.storage.OStorageOperationResult com.orientechnologies.orient.core.storage.impl.local.OAbstractPaginatedStorage.doDeleteRecord(com.orientechnologies.orient.core.id.ORecordId,com.orientechnologies.orient.core.version.ORecordVersion,com.orientechnologies.orient.core.storage.OCluster)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// A caller-supplied ignoreExceptions is kept; otherwise "true" is stored before run.
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		if(!configs.containsKey("initialPrecision")){
		}
		
		joana.run(configs);
		
	}

}
