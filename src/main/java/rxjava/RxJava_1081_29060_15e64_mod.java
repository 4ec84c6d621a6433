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
public class RxJava_1081_29060_15e64_mod {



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
				Map<String,ModifiedMethod> anomMethods = new HashMap<String,ModifiedMethod>();
				String anomSignature = "void rx.internal.operators.OperatorOnBackpressureDrop$1.request(long)";
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				
				{
					
					int[] rightLines = new int[] { 65 };
					// The right list is filled after this entry is created; the reassignment below
					// binds fresh lists, leaving these ones to this entry.
					anomMethods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
					for (int line : rightLines) {
						right.add(line);
					}
				}
				{
					right = new ArrayList<Integer>();
					left = new ArrayList<Integer>();
					anomSignature = "void rx.internal.operators.OperatorOnBackpressureDrop$2.onNext(Object)";
					int[] leftsLines = new int[] { 90,91,92,93,94 };
					for (int line : leftsLines) {
						left.add(line);
					}
					anomMethods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
				}

				{
					right = new ArrayList<Integer>();
					left = new ArrayList<Integer>();
					{						
						// anomSignature still holds the onNext signature from the block above, so
						// the top-level map also gets an onNext entry, with two empty line lists.
						methods.put(anomSignature, new ModifiedMethod(anomSignature,left,right));
					}

					
					List<Integer> right2 = new ArrayList<Integer>();
					List<Integer> left2 = new ArrayList<Integer>();
					String signature = "rx.Subscriber rx.internal.operators.OperatorOnBackpressureDrop.call(rx.Subscriber)";
					{
						// right2 and left2 are separate empty lists, so the call entry shares no
						// list with the onNext entry added just before.
						methods.put(signature, new ModifiedMethod(signature,left2,right2, anomMethods));
					}

				}
				Map<String, String> configs = util.Util.getConfigs(args);
				if (!configs.containsKey("ignoreExceptions")) {
					configs.put("ignoreExceptions", "true");					
				}
				// allPrecisions and allExceptions, like ignoreExceptions, default to "true" only
				// when the caller leaves them out.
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
