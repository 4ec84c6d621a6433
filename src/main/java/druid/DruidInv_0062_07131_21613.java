/*
 * Launches one JoanaInvocation run for an init method of a druid scenario, this time with a
 * library list. main resolves the scenario folder and builds a colon-joined jar list from the
 * project's merger/target/dependency directory. It hands that list to the invocation as the fifth
 * argument, registers one ModifiedMethod under its signature and calls run. Three config keys,
 * ignoreExceptions, allPrecisions and allExceptions, default to true only where getConfigs left
 * them missing.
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

import util.FileUtils;
import util.Util;

public class DruidInv_0062_07131_21613 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "07131";
        String right_id = "21613";
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        String reportsPath = rev + "/reports";
        
        String bin = "";  
        String projectPath = rev + "/git";
        // Two named jars seed the string, separated by a colon, and the string is passed as the
        // second argument of getAllJarFiles.
        String libStr = projectPath + "/merger/target/dependency/config-magic-0.9.jar"; 
        libStr += ":" + projectPath + "/merger/target/dependency/cglib-nodep-2.2.jar";
        String[] libs = FileUtils.getAllJarFiles(projectPath + "/merger/target/dependency", libStr);
        // The returned array, not the seed, decides the final value: its entries are joined with
        // colons, the classpath separator on Unix-like systems.
        libStr = String.join(":", libs);
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, libStr, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
        
        int[] leftsLines = {282, 301, 302};      
        int[] rightLines = {272};
  	  
        // Left gets three values and right one, in array order.
        for(int line : leftsLines) 
    	    left.add(line);
        for(int line : rightLines) 
    	    right.add(line);
          
        String signature = "void com.metamx.druid.merger.coordinator.http.IndexerCoordinatorNode.init()";
        methods.put(signature, new ModifiedMethod(signature, left, right));
    
        Map<String, String> configs = Util.getConfigs(args);
        if (!configs.containsKey("ignoreExceptions"))
      	    configs.put("ignoreExceptions", "true");
        if (!configs.containsKey("initialPrecision")) {
      	    //	Do nothing
      	}
          
    	if (!configs.containsKey("allPrecisions"))
	        configs.put("allPrecisions", "true");
		if (!configs.containsKey("allExceptions"))
		    configs.put("allExceptions", "true");
        
        joana.run(configs);
    }
}
