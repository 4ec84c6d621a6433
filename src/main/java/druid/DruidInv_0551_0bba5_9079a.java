/*
 * Launches one JoanaInvocation analysis of a single changed method in a revision pair. Paths come
 * from a base path and two ids. The changed left and right line numbers go into a ModifiedMethod
 * stored under the method's signature in the methods map, which was given to the constructor
 * before being filled. Missing config keys get defaults, and run starts the analysis.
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

public class DruidInv_0551_0bba5_9079a {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException{
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		
		String base_path = "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/";
		// args[0], when given, replaces the default and must end with a slash.
		base_path = (args != null && args.length > 0) ? args[0] : base_path;
		String left_id = "0bba5";
		String right_id = "9079a";
		// For these ids rev is base_path + "rev_0bba5_9079a/rev_0bba5-9079a".
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/" + "rev_" + left_id +
                "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
		
		// Left lines need not be contiguous: 63 to 71 and then 83 and 84 are all listed
		// individually.
		int[] leftsLines = {63,64,65,66,67,68,69,70,71,83,84};
		int[] rightLines = {88};
		
		for (int i : leftsLines)
			left.add(i);
		
		for (int i : rightLines)
			right.add(i);
		
		// Unlike the other signatures, the return and parameter types here have no package prefix.
		String signature = "MemcachedCache io.druid.client.cache.MemcachedCache.create(MemcachedCacheConfig)";
		methods.put(signature, new ModifiedMethod(signature, left, right)); //the left and right lines that were modified in the signature, change accordingly to your case
		
		Map<String, String> configs = Util.getConfigs(args);
		
		//dynamic configs
		if (!configs.containsKey("ignoreExceptions")) {
			// ignoreExceptions is set to true only when getConfigs produced no such key.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		
		// Checked exceptions from the analysis are not caught and end main.
		joana.run(configs);
		
	}
}
