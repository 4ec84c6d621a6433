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
 * Runs one analysis on a constructor where one left line is set against two right lines.
 */
public class TestFlowInvocation {

	/*
	 * Teste para verificar fluo no construtor de TestFlow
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
		left.add(18); 
		// A side may list several lines. Here right holds 23 and 29.
		right.add(23);
		right.add(29);
	
		String signature = "void TestFlow.<init>(Props)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		Map<String, String> configs = Util.getConfigs(args);
		
		// Executando o JOANA
		joana.run(configs);
	}
}
