/*
 * Starts one preset analysis run. A signature-keyed HashMap gets a single ModifiedMethod whose
 * left list holds two values, 6 then 7, and whose right list holds 8. Settings parsed from args
 * are then passed to JoanaInvocation.run. The map is handed to the constructor before being filled
 * and is complete before run.
 */
package valtaza;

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

public class MurtaExampleInvocation3 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<String, ModifiedMethod>();
		String base_path = "/Users/user/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/";
		String rev = base_path;
		// base_path already ends in '/', so this yields a path ending in "ValtaZa//reports".
		String reportsPath = rev + "/reports";
		String bin = "/bin";
		String projectPath = rev;
		// The fourth and fifth constructor arguments are null, and the project path is the fixed
		// base path itself.
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<Integer>();
		List<Integer> left = new ArrayList<Integer>();
    	left.add(6);
    	left.add(7);
    	right.add(8);
    	// The left list has two values and the right has one, unlike the other single-entry runs
    	// here, which pass one value on each side.
    	String signature = "void one.two.MurtaExample3.main(java.lang.String[])";
    	methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		joana.run(configs);
	}
}
