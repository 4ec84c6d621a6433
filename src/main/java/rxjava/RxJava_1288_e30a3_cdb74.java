/*
 * Starts the analysis for merge e30a3-cdb74 on OperatorWindowWithSize$ExactSubscriber.onNext(T),
 * with one changed left line, 139, and no right lines. The options from util.Util.getConfigs go to
 * JoanaInvocation.run unchanged, so none of the defaults set by the other runners apply here.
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
 * Test class for RxJava merge e30a3-cdb74
 */
public class RxJava_1288_e30a3_cdb74 {



	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		/*------------------------------------------------------------------
		 * 
		 * Start methods configurations
		 * 
		 */
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		//TODO set your own absolute path.
		String base_path = args != null && args.length> 0 ? args[0] :  "/Users/researcher/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/RxJava/editsamemc_revisions/";
		String left_id = "e30a3", right_id = "cdb74", rev = base_path + "RxJava/revs/rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";
		String bin = "/build/classes";
		String projectPath = rev + "/git";

		{	JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		
			{
				List<Integer> right = new ArrayList<Integer>();
				List<Integer> left = new ArrayList<Integer>();
				// This signature writes the parameter as the type variable T, where the other
				// runners' onNext signatures use Object.
				String signature = "void rx.internal.operators.OperatorWindowWithSize$ExactSubscriber.onNext(T)";
				{					
					// right stays empty, so only the left side records a change for this method.
					left.add(139);
					methods.put(signature, new ModifiedMethod(signature,left,right));
				}			
				
				Map<String, String> configs = util.Util.getConfigs(args);
				joana.run(configs);
			}
		}
	}
}
