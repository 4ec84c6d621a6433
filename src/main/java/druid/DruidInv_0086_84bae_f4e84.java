/*
 * Prepares and starts a JoanaInvocation run over one method of a druid merge scenario. main builds
 * the scenario path from the two ids and constructs the invocation before the method is known. It
 * then adds the method to the same map instance the invocation received and finally runs with
 * configuration from getConfigs, where only ignoreExceptions is defaulted. Any declared exception
 * leaves main unhandled.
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

public class DruidInv_0086_84bae_f4e84 {
    public static void main(String[] args) 
    	    throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "84bae";
        String right_id = "f4e84";
        // Produces base + rev_84bae_f4e84/rev_84bae-f4e84, so the base must end with a separator.
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        
        String reportsPath = rev + "/reports";
        String bin = "";  
        String projectPath = rev + "/git";
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
        
        int[] leftsLines = {776, 781, 782, 783, 784, 785};
        int[] rightLines = {703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715, 716};	  
        
        // Left gets six values and right fourteen, each list keeping array order.
        for(int line : leftsLines) 
        	left.add(line);
        for(int line : rightLines) 
            right.add(line);
          
        // The $ separates the outer class from the nested one inside this signature key.
        String signature = "void com.metamx.druid.master.DruidMaster$MasterComputeManagerRunnable.MasterComputeManagerRunnable()";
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
