package main;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A method that a merge scenario modified: its signature, the lines the left side changed, the
 * lines the right side changed and, at times, the methods of anonymous classes inside it. The
 * lists and the map are kept as given, never copied, since callers fill them afterwards.
 */
public class ModifiedMethod {
	private final String signature;
	private final List<Integer> leftLines;
	private final List<Integer> rightLines;
	private final Map<String, ModifiedMethod> anonymousMethods;

	public ModifiedMethod(String signature, List<Integer> left, List<Integer> right) {
		this(signature, left, right, new HashMap<String, ModifiedMethod>());
	}

	public ModifiedMethod(String signature, List<Integer> left, List<Integer> right, Map<String, ModifiedMethod> anonymousMethods) {
		this.signature = signature;
		this.leftLines = left;
		this.rightLines = right;
		this.anonymousMethods = anonymousMethods;
	}

	public String getSignature() {
		return signature;
	}

	public List<Integer> getLeftLines() {
		return leftLines;
	}

	public List<Integer> getRightLines() {
		return rightLines;
	}

	public Map<String, ModifiedMethod> getAnonymousMethods() {
		return anonymousMethods;
	}
}
