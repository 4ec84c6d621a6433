/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. It joins a
 * base path with the ids "32edd" and "492ad" to locate the revision, its reports and its git
 * checkout. It stores the changed left and right lines as a ModifiedMethod under the method's
 * signature, in the methods map the constructor received while empty. It then passes the configs
 * from getConfigs to run, with no defaults added.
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

public class DruidInv_2005_a59c9_3220b {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// When present, args[0] replaces the base path and must end with a slash, because none is
		// inserted below.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "32edd";
		String right_id = "492ad";
		// With these ids, rev is base_path + "rev_32edd_492ad/rev_32edd-492ad".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// The 47 left lines are listed one by one, skipping 395, 415, 416, 437 and 438 within the
		// main run.
		int[] leftsLines = {214, 215, 356, 393, 394, 396, 397, 398, 399, 400, 401, 402, 403, 404, 405, 406, 407, 408, 409, 410, 411, 412, 413, 414, 417, 418, 419, 420, 421, 422, 423, 424, 425, 426, 427, 428, 429, 430, 431, 432, 433, 434, 435, 436, 439, 440, 441};
		// Six contiguous right lines, 312 through 317.
		int[] rightLines = {312,313,314,315, 316, 317};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		String signature = "io.druid.indexing.common.TaskStatus io.druid.indexing.common.task.RealtimeIndexTask.run(io.druid.indexing.common.TaskToolbox)";
		// The ModifiedMethod gets the same signature as its key plus both boxed line lists.
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		// Nothing below adds a default value, so run receives these configs unchanged.
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Declared exceptions from run are not caught and end main.
		joana.run(configs);
		
	}
}
