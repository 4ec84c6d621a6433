/*
 * Runs a JoanaInvocation for one constructor signature inside a revision folder derived from a
 * base path and two revision ids, passing the project's lib jars as the fifth argument, and turns
 * on ignoreExceptions, allPrecisions and allExceptions unless the command line sets them.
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

import util.FileUtils;
import util.Util;

public class VoldemortInvocation_025_a63a5_3f736 {	
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();

		// The first argument, if present, replaces the default base path and is skipped by
		// getConfigs; it must end in a separator, since "rev_" is appended directly.
		String base_path = (args!= null && args.length > 0)? args[0]:"/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		
		String left_id = "a63a5";
		String right_id = "3f736";
		
		// For base "/data/" this gives "/data/rev_a63a5_3f736/rev_a63a5-3f736", with the project
		// in its "/git" subfolder and the reports in its "/reports" subfolder.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		
		String reportsPath  = rev + "/reports"; 

		String bin = "/dist/classes";
		String dataPath = null;
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, dataPath, FileUtils.getAllJarFilesStr(new String[] {projectPath + "/lib/*"}), reportsPath);

    	List<Integer> right = new ArrayList<>();
    	List<Integer> left = new ArrayList<>();
    	left.add(287); 
    	right.add(318);
    	right.add(319);
    	right.add(320);
    	right.add(321);
		
		String signature = "void voldemort.server.VoldemortConfig.VoldemortConfig(voldemort.utils.Props)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		if(!configs.containsKey("ignoreExceptions")){
			configs.put("ignoreExceptions", "true");
		}
		
		if(!configs.containsKey("initialPrecision")){
		}
		
		if(!configs.containsKey("allPrecisions")){
			configs.put("allPrecisions", "true");
		}
		
		if(!configs.containsKey("allExceptions")){
			configs.put("allExceptions", "true");
		}
		joana.run(configs);
		
	}
}
