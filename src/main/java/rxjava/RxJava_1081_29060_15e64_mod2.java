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
public class RxJava_1081_29060_15e64_mod2 {



	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		/*------------------------------------------------------------------
		 * 
		 * Start methods configurations
		 * 
		 */
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		//TODO set your own absolute path.
		String base_path = args != null && args.length> 0 ? args[0] :  "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/RxJava/editsamemc_revisions/";
		// The first path segment here ends in an underscore: with base B, rev is B +
		// "RxJava/revs/rev_29060_15e64_/rev_29060-15e64", a different directory from the plain
		// runner's.
		String left_id = "29060", right_id = "15e64", rev = base_path + "RxJava/revs/rev_"+left_id+"_"+right_id+"_/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";
		String bin = "/build/classes";
		String projectPath = rev + "/git";

		{	JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
			{
				Map<String,ModifiedMethod> anomMethods = new HashMap<String,ModifiedMethod>();
				String anomSignature = "void rx.internal.operators.Anon_Producer.request(long)";
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				
				{
					
					int[] rightLines = new int[] { 13 };
					// 13 is added to right only after this entry is built; right and left are then
					// rebound to new lists for the next method.
					anomMethods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
					for (int line : rightLines) {
						right.add(line);
					}
				}
				{
					right = new ArrayList<Integer>();
					left = new ArrayList<Integer>();
					anomSignature = "void rx.internal.operators.Anon_Subscriber.onNext(Object)";
					int[] leftsLines = new int[] { 37,38,39,40,41 };
					for (int line : leftsLines) {
						left.add(line);
					}
					anomMethods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
				}

				{
					right = new ArrayList<Integer>();
					left = new ArrayList<Integer>();
					{						
						// anomSignature now names the Anon_Subscriber onNext method, so it is
						// registered at top level as well as inside the nested map.
						methods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
					}

					
					List<Integer> right2 = new ArrayList<Integer>();
					List<Integer> left2 = new ArrayList<Integer>();
					String signature = "rx.Subscriber rx.internal.operators.OperatorOnBackpressureDrop.call(rx.Subscriber)";
					{
						methods.put(signature, new ModifiedMethod(signature,left2,right2, anomMethods));
					}

				}
				Map<String, String> configs = util.Util.getConfigs(args);
				if (!configs.containsKey("ignoreExceptions")) {
					configs.put("ignoreExceptions", "true");					
				}
				joana.run(configs);
			}
		}
	}
}
