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

public class Vold_09037_d3d75_Invocation {

	public static void main(String[] args) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		// Empty when passed to the JoanaInvocation constructor; its single entry is added
		// afterwards, before run.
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
		left.add(8); 
		right.add(9);
	
		signature = "void voldemort_toys.Vold_09037_d3d75.Vold_09037_d3d75(voldemort_toys.Props_09037_d3d75)";
		methods.put(signature, new ModifiedMethod(signature, left, right));
		// Parsed after the map is filled; the returned map goes to run unchanged.
		Map<String, String> configs = Util.getConfigs(args);
		
		// Executando o JOANA
		joana.run(configs);
	}
}
