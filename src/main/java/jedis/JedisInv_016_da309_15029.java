/*
 * Runs a JoanaInvocation over the da309/15029 jedis revision pair for four Jedis methods, each
 * registered under its signature string with its own left and right integer lists. Folders are
 * derived from an optional base directory, with /target/classes as bin and no external jar.
 * Options come from Util.getConfigs on the same arguments, ignoreExceptions is defaulted when
 * absent, and the map is passed to run.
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

/**
 * Análise de Information Flow
 */
public class JedisInv_016_da309_15029 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/jedis/editsamemc_revisions/";
		String left_id = "da309";
		String right_id = "15029";
		// With base B/ this gives B/rev_da309_15029/rev_da309-15029. The base needs a trailing
		// separator, since the parts are joined directly.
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
		
		// New lists are made for each entry, so no two ModifiedMethod objects are handed the same
		// list objects.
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
		signature = "java.util.Set redis.clients.jedis.Jedis.sdiff(String)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// The containsKey check keeps any value getConfigs already put in the map. Only a missing
		// ignoreExceptions is set to the string true.
		if(!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if(!configs.containsKey("initialPrecision")) {
		}
		joana.run(configs);
	}

}
