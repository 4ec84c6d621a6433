/*
 * Starts one JoanaInvocation run for the f8376/f87b8 revision pair. It derives the revision,
 * project and report folders from a base directory and registers one method signature with its
 * left and right integer lists. It then reads options from the arguments and passes them to run.
 * The method map is handed to the constructor empty and is filled between construction and the run
 * call.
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

import util.Util;

public class DraleNo_f8376_f87b8 {

	/**
	 * Run for the f8376/f87b8 pair, rooted under the DraleNo download folder unless args[0]
	 * gives another base.
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = args != null && args.length > 0 ? args[0] : "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/DraleNo/editsamemc_revisions/";
		String left_id = "f8376";
		String right_id = "f87b8";
		// With a base of B/ this yields B/rev_f8376_f87b8/rev_f8376-f87b8. The base is joined with
		// no separator, so an args[0] without a trailing slash runs straight into the rev_ folder
		// name.
		String rev = base_path+"rev_"+left_id+"_"+right_id+"/rev_"+left_id+"-"+right_id;
		String reportsPath = rev + "/reports";		
		String bin = "";
		String projectPath = rev+"/git";
		String external = "/main/webapp/WEB-INF/lib/json-20100208.jar";
		String sep = null;
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, sep, external, reportsPath);
		
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		left.add(109);
		right.add(106); right.add(111); right.add(112);
		String signature = "void com.google.refine.importers.SeparatorBasedImporter.parseOneFile(com.google.refine.model.Project,com.google.refine.ProjectMetadata,com.google.refine.importing.ImportingJob,String,java.io.Reader,int,org.json.JSONObject,java.util.List)";
		// The key is the same string given as the signature, so putting this signature again would
		// replace the entry rather than add one.
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);
		
		joana.run(configs);
	}

}
