/*
 * Starts a JoanaInvocation on the 63b9d/84320 jedis revision pair for one BinaryJedis method, with
 * four left values and one right value. Folders come from an optional base directory, bin is
 * /target/classes and no external jar is set. Options are read from the arguments,
 * ignoreExceptions is defaulted when missing, and the map goes to run.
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

public class JedisInv_237_63b9d_84320 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/jedis/editsamemc_revisions/";
		String left_id = "63b9d";
		String right_id = "84320";
		// For base B/ this yields B/rev_63b9d_84320/rev_63b9d-84320. The base is joined with no
		// separator, so it needs a trailing slash.
		String rev = base_path+"rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";		
		String bin = "/target/classes";
		String projectPath = rev+"/git";
		String external = null;
		String sep = null;
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, sep, external, reportsPath);
		
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		left.add(116); left.add(117); left.add(118); left.add(119);
		right.add(132);
		String signature = "void redis.clients.jedis.BinaryJedis.initializeClientFromURI(java.net.URI)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		// A value for ignoreExceptions that getConfigs already supplied is left as it is. Only an
		// absent key gets the string true.
		if(!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");
		if(!configs.containsKey("initialPrecision")) {
		}
		joana.run(configs);
	}

}
