/*
 * Records the interleaved left and right lines of one constructor and runs a JoanaInvocation on
 * it. When the arguments omit them, ignoreExceptions defaults to true and initialPrecision to 2.
 * The line lists are complete before the ModifiedMethod is built, and options are settled before
 * run.
 */
package valtaza.vold;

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

public class Inv_VoldemortConfigHashMap {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		Map<String, ModifiedMethod> methods = new HashMap<>();
		
		// Opcoes de reports
		String base_path = "/Users/someuser/Documents/UFPE/Msc/Projeto/conflicts_analyzer/ValtaZa/";
		
		String rev = base_path;
		String topLevelProjectPath = rev;
		String reportsPath = rev + "/reports";
		String bin = "/bin";
		
		// Invoca a chamada do JOANA
		JoanaInvocation joana = new JoanaInvocation(topLevelProjectPath, methods,  bin, null, null, reportsPath);
		
		// Linhas conflitantes direita e esquerda
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		String signature;
		
        // Lists keep insertion order, so after these adds left = [10, 12, 14, 15, 17, 18, 19] and
        // right = [11, 13, 16, 20].
        left.add(10);
		right.add(11);
		left.add(12); 
		right.add(13);
		right.add(16);
		left.add(14); 
		left.add(15); 
		left.add(17); 
		left.add(18); 
		left.add(19); 
		right.add(20);
	
		signature = "void voldemort_toys.VoldemortConfigHashMap.VoldemortConfigHashMap(voldemort_toys.Voldemort_Config_Obj_HashMap)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		
		// Por padrao ignora as excecoes
		if (!configs.containsKey("ignoreExceptions")) {
			configs.put("ignoreExceptions", "true");
		}
		// Like the exception default, an initialPrecision given in the arguments is left
		// untouched.
		if (!configs.containsKey("initialPrecision")) {
			configs.put("initialPrecision", "2");
		}
		// Executando o JOANA
		joana.run(configs);
	}
}
