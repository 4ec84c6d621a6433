package rxjava;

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

/**
 * Test class for RxJava merge fd9b6-4350f
 */
public class RxJava_1163_fd9b6_4350f {



	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		/*------------------------------------------------------------------
		 * 
		 * Start methods configurations
		 * 
		 */
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		//TODO set your own absolute path.
		String base_path = args != null && args.length> 0 ? args[0] :  "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/RxJava/editsamemc_revisions/";
		// With base B, the checkout is at B + "RxJava/revs/rev_fd9b6_4350f/rev_fd9b6-4350f/git",
		// and reports go to the sibling reports directory.
		String left_id = "fd9b6", right_id = "4350f", rev = base_path + "RxJava/revs/rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";
		String bin = "/build/classes";
		String projectPath = rev + "/git";

		{	JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
			{
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				// Fifteen consecutive left lines, 138 through 152, are copied into left; right
				// gets just 115.
				int[] leftsLines = new int[] { 138,139,140,141,142,143,144,145,146,147,148,149,150,151,152 };
				int[] rightLines = new int[] { 115 };
				for (int line : leftsLines) {
					left.add(line);
				}
				for (int line : rightLines) {
					right.add(line);
				}
				String signature = "void rx.internal.operators.OperatorMulticast.connect(rx.functions.Action1)";

				{
					// Both lists are complete before this entry is created, unlike the
					// nested-entry runners, where a list is filled after its put.
					methods.put(signature, new ModifiedMethod(signature,left,right));
				}

				Map<String, String> configs = util.Util.getConfigs(args);
				if (!configs.containsKey("ignoreExceptions")) {
					configs.put("ignoreExceptions", "true");					
				}
				if (!configs.containsKey("initialPrecision")) {
				}
				if (!configs.containsKey("allPrecisions")) {
					configs.put("allPrecisions", "true");					
				}
				if (!configs.containsKey("allExceptions")) {
					configs.put("allExceptions", "true");					
				}
				joana.run(configs);
			}
		}
	}
}
