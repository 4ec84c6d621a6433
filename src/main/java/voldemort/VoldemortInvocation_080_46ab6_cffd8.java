/*
 * Runs a JoanaInvocation for handleFetchAndUpdate in the 46ab6/cffd8 revision folder, with two
 * left values and one right value, and passes the command-line options to run exactly as parsed.
 */
package voldemort;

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

public class VoldemortInvocation_080_46ab6_cffd8 {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		// A first argument replaces the base path and is not treated as an option; the arguments
		// after it become key=value settings.
		String base_path = (args!= null && args.length > 0)? args[0]:"/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		
		String left_id = "46ab6";
		String right_id = "cffd8";
		
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/dist/classes";
		String dataPath = null;
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, null, reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(272); 
    	left.add(280); 

    	right.add(304);
    	
		String signature = "VAdminProto$AsyncOperationStatusResponse voldemort.server.protocol.admin.ProtoBuffAdminServiceRequestHandler.handleFetchAndUpdate(VAdminProto$InitiateFetchAndUpdateRequest)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// No defaults are added, so with no options after the first argument run receives an empty
		// map, unlike the other voldemort runners.
		Map<String, String> configs = Util.getConfigs(args);

		
		joana.run(configs);
		
	}
}
