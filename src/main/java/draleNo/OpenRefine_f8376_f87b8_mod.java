/*
 * Starts a JoanaInvocation for the f8376/f87b8 pair with one method entry, using the same folder
 * layout built from an optional base directory. It builds no option map and ends with the
 * no-argument run call.
 */
package draleNo;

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

public class OpenRefine_f8376_f87b8_mod {

	/**
	 * Same pair and method as DraleNo_f8376_f87b8, with different left and right values and no
	 * config map.
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/DraleNo/editsamemc_revisions/";
		String left_id = "f8376";
		String right_id = "f87b8";
		// For a base of B/ this gives B/rev_f8376_f87b8/rev_f8376-f87b8, with reports and git
		// folders beneath it. The base must end with a separator, because nothing is inserted
		// between the two parts.
		String rev = base_path+"rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";		
		String bin = "";
		String projectPath = rev+"/git";
		String external = "/main/webapp/WEB-INF/lib/json-20100208.jar";
		String sep = null;
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, sep, external, reportsPath);
		
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		// The left list holds 104 and 109 and the right list holds 106 and 112. These differ from
		// the DraleNo runner, whose left list is just 109 and whose right list is 106, 111 and
		// 112.
		left.add(104);
		left.add(109);
		right.add(106); right.add(112);
		String signature = "void com.google.refine.importers.SeparatorBasedImporter.parseOneFile(com.google.refine.model.Project,com.google.refine.ProjectMetadata,com.google.refine.importing.ImportingJob,String,java.io.Reader,int,org.json.JSONObject,java.util.List)";
		// The map key repeats the signature string, so a second put with it would overwrite this
		// entry.
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		joana.run();
	}

}
