/*
 * Launches a JoanaInvocation run on one findPlumber method of a druid scenario. main derives the
 * scenario folder from the ids 87b68 and 36941 and builds the invocation. It places one
 * ModifiedMethod in the methods map the invocation was given and runs with configuration from
 * getConfigs, in which only ignoreExceptions is defaulted.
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

public class DruidInv_0227_87b68_36941 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        // When present, args[0] replaces the default base and must end with a separator for the
        // concatenation below.
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "87b68";
        String right_id = "36941";
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        
        String reportsPath = rev + "/reports";
        String bin = "";  
        String projectPath = rev + "/git";
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
        
        // Left has seventeen values in two runs, 436 to 443 and 466 to 474; right has three.
        int[] leftsLines = {436, 437, 438, 439, 440, 441, 442, 443, 466, 467, 468, 469, 470, 471, 472, 473, 474};
        int[] rightLines = {589, 590, 591};	  
        
        for(int line : leftsLines) 
    	    left.add(line);
        for(int line : rightLines) 
            right.add(line);
          
        // The return type is written as a simple name, while the parameter types are fully
        // qualified.
        String signature = "Plumber com.metamx.druid.realtime.plumber.RealtimePlumberSchool.findPlumber(com.metamx.druid.realtime.Schema,com.metamx.druid.realtime.FireDepartmentMetrics)";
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
