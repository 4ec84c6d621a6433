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

/**
 * Runs one analysis on one method with one edited source line per side: 19 left, 20 right.
 */
public class TestFlowBoolean_2 {
	/*
	 * Teste para verificar fluo em expressoes booleanas
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		// Filled only after it is handed to the invocation below, so these entries count only if
		// the invocation keeps this same map.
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
		
		// Criando a linha de conflito
		left.add(19); 
		right.add(20);
	
		// Written as return type, class, name and parameter types, and the key must equal the
		// stored signature.
		String signature = "void TestFlowBooleans.test(Props)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		
		// Executando o JOANA
		joana.run(configs);
	}
}
