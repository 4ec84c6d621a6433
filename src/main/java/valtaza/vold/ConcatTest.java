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

public class ConcatTest {
	
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		Map<String, ModifiedMethod> methods = new HashMap<>();
		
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
		
		// Criando a linha de conflito
		left.add(8);
		right.add(7);
		right.add(9);
	
		String signature = "void voldemort_toys.Concat.main(String[])";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		
		// Por padrao ignora as excecoes
		if (!configs.containsKey("ignoreExceptions")) {
			configs.put("ignoreExceptions", "true");
		}
		// The precision default is stored as the string "2", since every config value in this map
		// is a String.
		if (!configs.containsKey("initialPrecision")) {
			configs.put("initialPrecision", "2");
		}
		// Executando o JOANA
		joana.run(configs);
	}
}
