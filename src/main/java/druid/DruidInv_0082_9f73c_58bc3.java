/*
 * Starts one JoanaInvocation run for a start method of a druid scenario identified by the ids
 * 9f73c and 58bc3. main joins those ids into the scenario folder path and creates the invocation
 * over that folder's git and reports paths with an empty class path string. It stores a single
 * ModifiedMethod keyed by its signature and runs it. Only ignoreExceptions receives a default;
 * other keys come solely from getConfigs.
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

public class DruidInv_0082_9f73c_58bc3 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
	  
		// With no arguments the fixed default base is used. Otherwise args[0] is used, and it
		// needs a trailing separator.
		String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
		String left_id = "9f73c";
		String right_id = "58bc3";
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
	  
		String bin = "";  
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
	  
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
	  
		int[] leftsLines = {222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234};
		int[] rightLines = {217, 218, 238};
	
		// Thirteen left values and three right values are boxed in array order.
		for(int line : leftsLines) 
    	    left.add(line);
		for(int line : rightLines) 
		    right.add(line);
	  
		String signature = "void com.metamx.druid.merger.coordinator.RemoteTaskRunner.start()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
	
		Map<String, String> configs = Util.getConfigs(args);
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("initialPrecision")) {
			//	Do nothing
		}
		
		joana.run(configs);
    }
}
