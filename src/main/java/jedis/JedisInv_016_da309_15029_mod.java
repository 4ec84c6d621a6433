/*
 * Starts a JoanaInvocation on the da309/15029 jedis pair with four Jedis method entries. Each
 * entry is keyed by its full signature string and has its own left and right integer lists. The
 * runner then reads options from the arguments, fills in missing defaults and calls run with the
 * resulting map. The method map is given to the constructor first and filled afterward, before
 * run.
 */
package jedis;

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

public class JedisInv_016_da309_15029_mod {

	/**
	 * Same pair and entries as JedisInv_016_da309_15029, except that sdiff is keyed with a String[]
	 * parameter and two more options get defaults.
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/jedis/editsamemc_revisions/";
		String left_id = "da309";
		String right_id = "15029";
		// With base B/ this gives B/rev_da309_15029/rev_da309-15029, and reports and git hang off
		// it. The base is concatenated directly, so it must end with a separator.
		String rev = base_path+"rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";		
		String bin = "/target/classes";
		String projectPath = rev+"/git";
		String external = null;
		String sep = null;
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, sep, external, reportsPath);
		
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		left.add(213);
		right.add(215); right.add(216);
		String signature = "java.util.Set redis.clients.jedis.Jedis.keys(String)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		// Fresh lists are made per entry, so later adds never touch lists already passed to an
		// earlier ModifiedMethod.
		right = new ArrayList<>();
		left = new ArrayList<>();
		left.add(962);
		right.add(964); right.add(965);
		signature = "java.util.Set redis.clients.jedis.Jedis.hkeys(String)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		right = new ArrayList<>();
		left = new ArrayList<>();
		left.add(997);
		right.add(999); right.add(1000);
		signature = "java.util.Map redis.clients.jedis.Jedis.hgetAll(String)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		right = new ArrayList<>();
		left = new ArrayList<>();
		left.add(1592);
		right.add(1594); right.add(1595);
		// Keys are plain strings, so sdiff(String[]) and sdiff(String) are distinct keys and
		// cannot replace each other in the map.
		signature = "java.util.Set redis.clients.jedis.Jedis.sdiff(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// Each default below applies only when the key is absent, so a value supplied through the
		// arguments is kept. The keys ignoreExceptions, allPrecisions and allExceptions all
		// default to the string true.
		if(!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if(!configs.containsKey("initialPrecision")) {
		}
		if(!configs.containsKey("allPrecisions"))
			configs.put("allPrecisions", "true");
		if(!configs.containsKey("allExceptions"))
			configs.put("allExceptions", "true");
		joana.run(configs);
	}

}
