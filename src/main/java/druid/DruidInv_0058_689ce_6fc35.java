/*
 * Runs a JoanaInvocation over one method of a single druid merge scenario. main resolves the
 * scenario folder and constructs the invocation with an empty class path string and no library
 * list. It then fills the shared methods map with one ModifiedMethod and finally calls run with
 * the configuration. Only ignoreExceptions is given a default here, and any value getConfigs
 * already returned is kept.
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

public class DruidInv_0058_689ce_6fc35 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "689ce";
        String right_id = "6fc35";
        // For 689ce and 6fc35 this yields base + rev_689ce_6fc35/rev_689ce-6fc35.
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        
        String reportsPath = rev + "/reports";
        String bin = "";  
        String projectPath = rev + "/git";
        // The methods map passed here is still empty; the same instance receives its only entry
        // below, before run.
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
    
        int[] leftsLines = {147, 149, 153};
        int[] rightLines = {156, 157, 158, 159, 160, 161, 162};	  
        
        // Left receives three values and right seven, each in array order.
        for(int line : leftsLines) 
    	    left.add(line);
        for(int line : rightLines) 
            right.add(line);
          
        String signature = "com.metamx.druid.realtime.Plumber com.metamx.druid.merger.common.index.YeOldePlumberSchool.findPlumber(com.metamx.druid.realtime.Schema,com.metamx.druid.realtime.FireDepartmentMetrics)";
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
