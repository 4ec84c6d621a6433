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

public class TesteFalsePositive {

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
		
		// Criando a linha de conflito
		left.add(5); 
		signature = "void TestFalsePositive.m()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		// Each method gets fresh lists, so the lines added for one signature are not held in the
		// list objects of another.
		right = new ArrayList<>();
		left = new ArrayList<>();
		right.add(10);
		signature = "void TestFalsePositive.n()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		right = new ArrayList<>();
		left = new ArrayList<>();
		right.add(15);
		signature = "int TestFalsePositive.id(int)";
		methods.put(signature, new ModifiedMethod(signature, left, right));

		// Por padrao desativa a analise em nivel de metodo
		Map<String, String> configs = Util.getConfigs(args);
		// An argument-supplied value wins; false is stored only when the key is absent, so
		// getConfigs must return a map that accepts put.
		if (!configs.containsKey("methodLevelAnalysis")) configs.put("methodLevelAnalysis", "false");
		
		// Executando o JOANA
		joana.run(configs);
	}

}
