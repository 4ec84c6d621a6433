/*
 * Assembles and launches one JoanaInvocation run for a single method of one merge scenario. main
 * derives the scenario folder from args[0] or a built-in default and builds the invocation from
 * its project, class and report paths. It then registers the method under its signature with the
 * left and right integer lists. Configuration from Util.getConfigs gets three defaults before run,
 * which is the last call.
 */
package cucumberjvm;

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

public class CucumberJvmInv_30_62ed9_4f458 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        // A non-empty args uses args[0] as given, so it must end with a path separator, because
        // folder names are appended to it directly.
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/cucumber-jvm/editsamemc_revisions/" : args[0];
        String left_id = "62ed9";
        String right_id = "4f458";
        // With these ids the base gains rev_62ed9_4f458/rev_62ed9-4f458, with an underscore in the
        // outer folder and a hyphen in the inner one.
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        String reportsPath = rev + "/reports";
        
        String bin = "/cuke4duke/target/classes";  
        String projectPath = rev + "/git";
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
        
        int[] leftsLines = {50};
        int[] rightLines = {52, 53, 54};	  
        
        for(int line : leftsLines) 
            left.add(line);
        for(int line : rightLines) 
            right.add(line);
          
        String signature = "void cuke4duke.internal.java.JavaLanguage.load(String)";
        methods.put(signature, new ModifiedMethod(signature, left, right));
          
        Map<String, String> configs = Util.getConfigs(args);
        // Keys already returned by getConfigs keep their values; only missing ones are set to
        // true.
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
