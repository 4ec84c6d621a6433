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
 * Test class for RxJava merge 29060-15e64
 */
public class RxJava_1081_29060_15e64 {



	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		/*------------------------------------------------------------------
		 * 
		 * Start methods configurations
		 * 
		 */
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		//TODO set your own absolute path.
		String base_path = args != null && args.length> 0 ? args[0] :  "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/RxJava/editsamemc_revisions/";
		String left_id = "29060", right_id = "15e64", rev = base_path + "RxJava/revs/rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";
		String bin = "/build/classes";
		String projectPath = rev + "/git";

		{	JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
			{
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				int[] leftsLines = new int[] { 90,91,92,93,94 };
				int[] rightLines = new int[] { 65 };
				for (int line : leftsLines) {
					left.add(line);
				}
				for (int line : rightLines) {
					right.add(line);
				}
				String signature = "rx.Subscriber rx.internal.operators.OperatorOnBackpressureDrop.call(rx.Subscriber)";

				{
					methods.put(signature, new ModifiedMethod(signature,left,right));
				}

				Map<String, String> configs = util.Util.getConfigs(args);
				// A value supplied by the caller is kept; only a missing key gets "true".
				if (!configs.containsKey("ignoreExceptions")) {
					configs.put("ignoreExceptions", "true");					
				}
				joana.run(configs);
			}
		}
	}
}
