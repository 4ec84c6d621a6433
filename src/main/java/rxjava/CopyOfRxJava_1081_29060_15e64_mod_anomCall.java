/*
 * Builds the inputs for one analysis run of merge 29060-15e64 and starts it. Paths are derived
 * from an optional base directory, and a JoanaInvocation is created with them and a method map
 * that is still empty. That map then gets one entry, for OperatorOnBackpressureDrop.call, whose
 * nested map holds two inner-class methods with their changed lines. Options from
 * util.Util.getConfigs get an ignoreExceptions default, and run is called last, after the map is
 * filled.
 */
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
public class CopyOfRxJava_1081_29060_15e64_mod_anomCall {



	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		/*------------------------------------------------------------------
		 * 
		 * Start methods configurations
		 * 
		 */
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		//TODO set your own absolute path.
		String base_path = args != null && args.length> 0 ? args[0] :  "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/RxJava/editsamemc_revisions/";
		// The base path is joined without a separator, so it must end with one; with base B this
		// gives B + "RxJava/revs/rev_29060_15e64_anomCall/rev_29060-15e64".
		String left_id = "29060", right_id = "15e64", rev = base_path + "RxJava/revs/rev_"+left_id+"_"+right_id+"_anomCall/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";
		String bin = "/build/classes";
		String projectPath = rev + "/git";
		// Unlike the sibling runners, this one passes the constructor a library jar path under the
		// checkout instead of null.
		String lib = projectPath+"/lib/rt.jar";


		{	JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null,lib, reportsPath);
		
			{
				Map<String,ModifiedMethod> anomMethods = new HashMap<String,ModifiedMethod>();
				String anomSignature = "void rx.internal.operators.OperatorOnBackpressureDrop$1.request(long)";
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				
				{
					
					int[] rightLines = new int[] { 65 };
					// The entry is created before 65 is added to right; the later reassignments of
					// right and left bind new lists, so this entry keeps the ones created above.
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
					String signature = "rx.Subscriber rx.internal.operators.OperatorOnBackpressureDrop.call(rx.Subscriber)";
					{
						right = new ArrayList<Integer>();
						left = new ArrayList<Integer>();
						// The outer method gets two empty line lists, so its changed lines are
						// carried only by the request and onNext entries in anomMethods.
						methods.put(signature, new ModifiedMethod(signature,left,right, anomMethods));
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
