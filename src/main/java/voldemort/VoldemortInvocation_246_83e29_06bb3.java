/*
 * Starts one analysis run for revisions 83e29 and 06bb3, this time with two modified methods
 * rather than one. Each signature is mapped to its own ModifiedMethod, and the left and right
 * lists are rebuilt between the two. Once both entries are in the map, the settings map is
 * completed and JoanaInvocation.run is called.
 */
package voldemort;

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

public class VoldemortInvocation_246_83e29_06bb3 {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		String base_path = "/Users/analyst/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/voldemort/editsamemc_revisions/";
		// args[0], when given, replaces the default base directory, which must end with a
		// separator.
		if (args != null && args.length > 0) base_path = args[0];

		
		// Merge revision 
		String left_id = "83e29";
		String right_id = "06bb3";
		// With a base of /b/, this gives /b/rev_83e29_06bb3/rev_83e29-06bb3.
		String rev =  base_path + "rev_" + left_id + "_" + right_id + "/rev_"+ left_id +"-" + right_id;
		String reportsPath = rev + "/reports";
		// bin is empty here, unlike the /dist and /dist/classes used for other revisions, so no
		// suffix is passed to the constructor.
		String bin = "";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath,methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;

		// left has one value; right has three consecutive values followed by seven more.
		left.add(433);
		right.add(406);
		right.add(407);
		right.add(408);
		right.add(414);
		right.add(415);
		right.add(416);
		right.add(417);
		right.add(418);
		right.add(419);
		right.add(420);
		signature = "void voldemort.server.storage.StorageService.registerEngine(voldemort.store.StorageEngine)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// New lists are created so that the lists already handed to the first ModifiedMethod are
		// not extended with the second method's values.
		left = new ArrayList<>();
		right = new ArrayList<>();

		left.add(51);
		right.add(56);
		// Because this is a different signature key, the put adds a second entry instead of
		// replacing the first.
		signature = "float voldemort.store.stats.RequestCounter.getThroughput()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		Map<String, String> configs = Util.getConfigs(args);

		// Defaults apply only to keys that are absent from the map Util.getConfigs returns.
		if (!configs.containsKey("ignoreExceptions")) configs.put("ignoreExceptions", "true");
		if (!configs.containsKey("allPrecisions")) configs.put("allPrecisions", "true");
		if (!configs.containsKey("allExceptions")) configs.put("allExceptions", "true");

		joana.run(configs);
	}
}
