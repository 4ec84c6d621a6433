/*
 * Runs a JoanaInvocation over the main method of a druid scenario. main resolves the folder for
 * the ids e7c6d and 1c5c2, constructs the invocation, registers the method signature with its left
 * and right integer lists, and starts the run. Before that, ignoreExceptions, allPrecisions and
 * allExceptions are set to true unless getConfigs already returned them.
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

public class DruidInv_0279_e7c6d_1c5c2 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "e7c6d";
        String right_id = "1c5c2";
        // Gives base + rev_e7c6d_1c5c2/rev_e7c6d-1c5c2.
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        
        String reportsPath = rev + "/reports";
        String bin = "";  
        String projectPath = rev + "/git";
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
        
        int[] leftsLines = {238, 239, 240, 241};
        int[] rightLines = {130, 132, 133, 134, 135, 136, 212};	  
        
        // Four left values and seven right values are boxed in array order.
        for(int line : leftsLines) 
    	    left.add(line);
        for(int line : rightLines) 
            right.add(line);
          
        String signature = "void com.metamx.druid.http.MasterMain.main(String[])";
        methods.put(signature, new ModifiedMethod(signature, left, right));
    
        Map<String, String> configs = Util.getConfigs(args);
        if (!configs.containsKey("ignoreExceptions"))
    	    configs.put("ignoreExceptions", "true");
        if (!configs.containsKey("initialPrecision")) {
    	    //	Do nothing
    	}
          
       	// Each put runs only for a missing key, so values from getConfigs take precedence over
       	// these defaults.
       	if (!configs.containsKey("allPrecisions"))
    	    configs.put("allPrecisions", "true");
    	if (!configs.containsKey("allExceptions"))
    	    configs.put("allExceptions", "true");
        
        // run comes last so that it sees the filled methods map and the completed configuration.
        joana.run(configs);
    }
}
