/*
 * Pairs seven right-side lines with the line just after each as left-side lines in one main
 * method, then runs a JoanaInvocation on that method. Exceptions are ignored unless the arguments
 * set that option. Both lists are filled completely before the single ModifiedMethod is built, and
 * run comes last.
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

public class Inv_StringHashCodeTest {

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
		
		// Each step adds a right line r and a left line r + 1, giving right = [7, 13, 18, 23, 28,
		// 33, 38] and left = [8, 14, 19, 24, 29, 34, 39].
		right.add(7);
		left.add(8);
		
		right.add(13);
		left.add(14);
		
		right.add(18);
		left.add(19);
		
		right.add(23);
		left.add(24);
		
		right.add(28);
		left.add(29);
		
		right.add(33);
		left.add(34);
		
		right.add(38);
		left.add(39);
	
		signature = "void voldemort_toys.TestStringHashCode.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		
		// Por padrao ignora as excecoes
		if (!configs.containsKey("ignoreExceptions")) {
			// Stored only when absent, so an ignoreExceptions value passed in the arguments is
			// kept.
			configs.put("ignoreExceptions", "true");
		}
		if (!configs.containsKey("initialPrecision")) {
		}
		// Executando o JOANA
		joana.run(configs);
	}

}
