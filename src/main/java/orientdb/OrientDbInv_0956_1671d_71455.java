/*
 * Configures and starts one JoanaInvocation run for a single method. It derives the revision paths
 * from the base and two ids, turns two int arrays into left and right Integer lists, and registers
 * a ModifiedMethod under the method's signature. The methods map is handed to the constructor
 * while empty and filled before run.
 */
package orientdb;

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

public class OrientDbInv_0956_1671d_71455 {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException,
			GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// A first argument replaces the default base, which must end with a separator because the
		// paths are joined by concatenation.
		String base_path = args != null && args.length > 0 ? args[0]
				: "/Users/jdoe/Documents/UFPE/Msc/Projeto/conflicts_analyzer/downloads/orientdb/editsamemc_revisions/";

		String left_id = "1671d";
		String right_id = "71455";

		// Example: base + rev_1671d_71455/rev_1671d-71455, and reportsPath adds /reports to it.
		String rev = base_path + "rev_" + left_id + "_" + right_id + "/rev_" + left_id + "-" + right_id;
		String reportsPath = rev + "/reports";
		String bin = "/core/target/classes";
		String projectPath = rev + "/git";
		JoanaInvocation joana = new JoanaInvocation(projectPath, methods, bin, null, null, reportsPath);
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();

		// left receives 6 values and right 3, each in array order.
		int[] leftsLines = new int[] { 321, 322, 323, 324, 325, 534 };
		int[] rightLines = new int[] { 311, 352, 353 };

		for (int line : leftsLines) {
			left.add(line);
		}

		for (int line : rightLines) {
			right.add(line);
		}

		String signature = "StringBuilder com.orientechnologies.orient.core.serialization.serializer.record.string.ORecordSerializerSchemaAware2CSV.toString(com.orientechnologies.orient.core.record.ORecord,StringBuilder,String,com.orientechnologies.orient.core.db.OUserObject2RecordHandler,java.util.Map,boolean,boolean)";
		// The signature string serves unchanged as both the map key and the ModifiedMethod
		// signature.
		methods.put(signature, new ModifiedMethod(signature, left, right));

		Map<String, String> configs = Util.getConfigs(args);

		// A caller-set ignoreExceptions is kept; otherwise it becomes true.
		if (!configs.containsKey("ignoreExceptions"))
			configs.put("ignoreExceptions", "true");

		joana.run(configs);
	}

}
