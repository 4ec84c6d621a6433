/*
 * Registers conflict lines for three methods of one class and runs a JoanaInvocation on them with
 * options parsed from the command-line arguments. The invocation is built over the still-empty
 * signature map, the map is then filled with one ModifiedMethod per signature, and run is called
 * last.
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

public class TestMurtaMultMethods {
	/* 
	 * Teste com multiplos metodos modificados
	 */
	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		
		// Keys are the same signature strings given to each ModifiedMethod; putting a repeated
		// signature would replace the earlier entry.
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
		String signature;
		
		// Criando a linha de conflito
		left.add(7); 
		signature = "void one.two.TestMurtaMultMethod.m()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		// New lists for n(), so it holds left = [] and right = [12] without sharing list objects
		// with the m() entry, which holds left = [7].
		right = new ArrayList<>();
		left = new ArrayList<>();
		right.add(12);
		signature = "void one.two.TestMurtaMultMethod.n()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		
		right = new ArrayList<>();
		left = new ArrayList<>();
		signature = "void one.two.TestMurtaMultMethod.z()";
		methods.put(signature, new ModifiedMethod(signature, left, right));
	
		signature = "void one.two.TestMurtaMultMethod.main(String[])";

		Map<String, String> configs = Util.getConfigs(args);
		
		// Executando o JOANA
		joana.run(configs);
	}
}
