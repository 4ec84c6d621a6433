/*
 * Configures and executes one JoanaInvocation run for a single push method in a druid merge
 * scenario. main resolves the scenario directory and creates the invocation with that directory's
 * git and reports folders. It registers the method with its left and right integer lists in the
 * shared map and calls run. Three config keys, ignoreExceptions, allPrecisions and allExceptions,
 * default to true when getConfigs did not supply them.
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

public class DruidInv_0090_4f70b_e519f {
    public static void main(String[] args) 
    		throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
        Map<String, ModifiedMethod> methods = new HashMap<>();
        
        String base_path = (args == null || args.length <= 0) ? "/Users/dev/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/druid/editsamemc_revisions/" : args[0];
        String left_id = "4f70b";
        String right_id = "e519f";
        // The ids 4f70b and e519f give base + rev_4f70b_e519f/rev_4f70b-e519f.
        String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
        String reportsPath = rev + "/reports";
        
        String bin = "";  
        String projectPath = rev + "/git";
        JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
        
        List<Integer> right = new ArrayList<Integer>();
        List<Integer> left = new ArrayList<Integer>();
    
        int[] leftsLines = {124, 144};
        int[] rightLines = {83, 85, 129, 130, 131, 132, 133, 134, 135, 136, 137, 158};
  	  
        // Left holds two values and right twelve, in array order.
        for(int line : leftsLines) 
    	    left.add(line);
        for(int line : rightLines) 
    	    right.add(line);
          
        // Parameter types are written fully qualified and comma-separated without spaces, and this
        // exact text is the map key.
        String signature = "com.metamx.druid.client.DataSegment com.metamx.druid.loading.S3SegmentPusher.push(java.io.File,com.metamx.druid.client.DataSegment)";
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
