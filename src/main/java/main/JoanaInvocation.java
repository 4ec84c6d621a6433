/*
 * Finds each modified method and its anonymous-class methods in a WALA class hierarchy built from
 * the class folder and library jars. Then, for every chosen points-to precision and exception
 * setting, it builds a call graph with those methods as entry points and a system dependence graph
 * over it. Each changed line becomes the SDG statements whose bytecode maps to that line, and
 * forward slices from one side's lines are searched for statements of the other side's lines.
 * Every message goes to standard output and to a report buffer that run creates first and writes
 * out at the end.
 */
package main;

import com.ibm.wala.classLoader.IBytecodeMethod;
import com.ibm.wala.classLoader.IClass;
import com.ibm.wala.classLoader.IMethod;
import com.ibm.wala.classLoader.Language;
import com.ibm.wala.core.util.config.AnalysisScopeReader;
import com.ibm.wala.ipa.callgraph.AnalysisCacheImpl;
import com.ibm.wala.ipa.callgraph.AnalysisOptions;
import com.ibm.wala.ipa.callgraph.AnalysisScope;
import com.ibm.wala.ipa.callgraph.CGNode;
import com.ibm.wala.ipa.callgraph.CallGraph;
import com.ibm.wala.ipa.callgraph.Entrypoint;
import com.ibm.wala.ipa.callgraph.impl.AbstractRootMethod;
import com.ibm.wala.ipa.callgraph.impl.DefaultEntrypoint;
import com.ibm.wala.ipa.callgraph.impl.Util;
import com.ibm.wala.ipa.callgraph.propagation.InstanceKey;
import com.ibm.wala.ipa.callgraph.propagation.SSAPropagationCallGraphBuilder;
import com.ibm.wala.ipa.cha.ClassHierarchyException;
import com.ibm.wala.ipa.cha.ClassHierarchyFactory;
import com.ibm.wala.ipa.cha.IClassHierarchy;
import com.ibm.wala.ipa.modref.ModRef;
import com.ibm.wala.ipa.slicer.HeapExclusions;
import com.ibm.wala.ipa.slicer.SDG;
import com.ibm.wala.ipa.slicer.Slicer;
import com.ibm.wala.ipa.slicer.Statement;
import com.ibm.wala.ipa.slicer.StatementWithInstructionIndex;
import com.ibm.wala.shrike.shrikeCT.InvalidClassFileException;
import com.ibm.wala.types.ClassLoaderReference;
import com.ibm.wala.types.TypeName;
import com.ibm.wala.types.TypeReference;
import com.ibm.wala.types.generics.MethodTypeSignature;
import com.ibm.wala.types.generics.TypeSignature;
import com.ibm.wala.types.generics.TypeVariableSignature;
import com.ibm.wala.util.CancelException;
import com.ibm.wala.util.config.FileOfClasses;
import com.ibm.wala.util.graph.GraphIntegrity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Asks, for the methods a merge scenario modified, whether information flows from a line changed
 * on one side to a line changed on the other: a line stands for the statements of WALA's system
 * dependence graph at that source line, and it flows to another line when one of that line's
 * statements is in its forward slice.
 */
public class JoanaInvocation {
	/**
	 * The name of the report file under reportsPath; the tests read the report back through this
	 * constant.
	 */
	public static final String REPORT_FILE = "report.txt";

	// The points-to precisions that initialPrecision picks by index, coarsest first.
	private static final String[] PRECISIONS = { "type-based (0-CFA)", "instance-based (0-1-CFA)",
			"object-sensitive (1-object)", "one call-stack level (1-CFA)", "two call-stack levels (2-CFA)",
			"three call-stack levels (3-CFA)" };

	// JDK packages the analysis does not need; leaving them out keeps a run to seconds.
	private static final String EXCLUSIONS = String.join("\n", "java\\/awt\\/.*", "javax\\/.*", "sun\\/.*",
			"com\\/sun\\/.*", "jdk\\/.*", "java\\/lang\\/invoke\\/.*", "java\\/security\\/.*",
			"java\\/util\\/concurrent\\/.*", "java\\/nio\\/.*", "java\\/net\\/.*", "java\\/io\\/.*",
			"java\\/time\\/.*", "java\\/util\\/regex\\/.*", "java\\/util\\/stream\\/.*");

	private final String projectPath;
	/**
	 * Keyed by signature and kept by reference, so entries put after construction are still seen
	 * by run.
	 */
	private final Map<String, ModifiedMethod> methods;
	/**
	 * projectPath and binPath are joined with no separator added, so binPath carries its own
	 * leading slash, as "/bin" does.
	 */
	private final String classPath;
	/**
	 * A ':'-separated list or null; makeScope tries each entry as given and then relative to
	 * projectPath.
	 */
	private final String libPaths;
	private final String reportsPath;
	/**
	 * Created afresh by each run call, so a second run starts with an empty report.
	 */
	private StringBuilder report;

	// dataPath is null in every caller, and nothing reads it.
	public JoanaInvocation(String projectPath, Map<String, ModifiedMethod> methods, String binPath, String dataPath, String libPaths, String reportsPath) {
		this.projectPath = projectPath;
		this.methods = methods;
		this.classPath = projectPath + binPath;
		this.libPaths = libPaths;
		this.reportsPath = reportsPath;
	}

	public void run() throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		run(new HashMap<String, String>());
	}

	public void run(Map<String, String> configs) throws ClassNotFoundException, ClassHierarchyException, IOException, GraphIntegrity.UnsoundGraphException, CancelException {
		String initialPrecision = configs.getOrDefault("initialPrecision", "0");
		// Only one to nine digits are parsed, so parseInt cannot overflow (at most 999999999);
		// "-1", "x" or an empty value become -1 and are rejected below.
		int initial = initialPrecision.matches("\\d{1,9}") ? Integer.parseInt(initialPrecision) : -1;
		// For example, "initialPrecision=9" is past the last index 5, so run prints the range and
		// returns before any report exists.
		if (initial < 0 || initial >= PRECISIONS.length) {
			System.out.println("initialPrecision must be from 0 to " + (PRECISIONS.length - 1) + ": " + initialPrecision);
			return;
		}
		// With allPrecisions, every precision from initial through the last is run; for example,
		// initial 4 gives 2-CFA then 3-CFA. A missing key parses as false, so only initial is run.
		int last = Boolean.parseBoolean(configs.get("allPrecisions")) ? PRECISIONS.length - 1 : initial;
		// allExceptions overrides ignoreExceptions and gives kept then ignored for each precision.
		List<Boolean> ignoreExceptions = Boolean.parseBoolean(configs.get("allExceptions")) ? List.of(false, true)
				: List.of(Boolean.parseBoolean(configs.get("ignoreExceptions")));
		// This check comes before the report buffer is created, so its message goes only to
		// standard output and no report file is written.
		if (!new File(classPath).isDirectory()) {
			System.out.println("Class folder not found: " + classPath);
			return;
		}
		report = new StringBuilder();
		AnalysisScope scope = makeScope();
		IClassHierarchy cha = ClassHierarchyFactory.make(scope);
		log("Class folder: " + classPath);

		// Each modified method found, anonymous-class methods included.
		Map<ModifiedMethod, IMethod> found = new LinkedHashMap<>();
		List<String> notFound = new ArrayList<>();
		// The TreeMap copy orders the methods by signature key, so logging, lookup and analysis
		// order don't depend on the map passed in.
		Collection<ModifiedMethod> modified = new TreeMap<>(methods).values();
		for (ModifiedMethod method : modified) {
			log("Modified method: " + method.getSignature() + " left " + method.getLeftLines() + " right " + method.getRightLines());
			find(cha, method, found, notFound);
			for (ModifiedMethod anonymousMethod : new TreeMap<>(method.getAnonymousMethods()).values()) {
				log("  anonymous-class method: " + anonymousMethod.getSignature() + " left " + anonymousMethod.getLeftLines() + " right " + anonymousMethod.getRightLines());
				find(cha, anonymousMethod, found, notFound);
			}
		}
		for (String signature : notFound) {
			log("Signature not found: " + signature);
		}
		if (found.isEmpty()) {
			log("No modified method found.");
		} else if (Boolean.parseBoolean(configs.getOrDefault("methodLevelAnalysis", "true"))) {
			for (ModifiedMethod method : modified) {
				analyse(scope, cha, found, Collections.singletonList(method), ", method " + method.getSignature(), initial, last, ignoreExceptions);
			}
		} else {
			analyse(scope, cha, found, modified, "", initial, last, ignoreExceptions);
		}
		File reports = new File(reportsPath);
		reports.mkdirs();
		// Any existing report file is overwritten.
		Files.write(new File(reports, REPORT_FILE).toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * run must have created report first; makeScope logs through this too, which is why run
	 * creates the buffer before calling it.
	 */
	private void log(String line) {
		System.out.println(line);
		report.append(line).append('\n');
	}

	private AnalysisScope makeScope() throws IOException {
		// The primordial scope holds the JDK classes, minus the EXCLUSIONS patterns; the class
		// folder and libraries join the Application loader.
		AnalysisScope scope = AnalysisScopeReader.instance.makePrimordialScope(null);
		scope.setExclusions(new FileOfClasses(new ByteArrayInputStream(EXCLUSIONS.getBytes(StandardCharsets.UTF_8))));
		AnalysisScopeReader.instance.addClassPathToScope(classPath, scope, ClassLoaderReference.Application);
		if (libPaths != null) {
			for (String lib : libPaths.split(":")) {
				if (lib.isEmpty()) {
					continue;
				}
				// For example, "lib/a.jar" with projectPath "/p/" is tried as "/p/lib/a.jar" only
				// if "lib/a.jar" does not exist as given.
				File jar = new File(lib).exists() ? new File(lib) : new File(projectPath + lib);
				if (jar.exists()) {
					AnalysisScopeReader.instance.addClassPathToScope(jar.getPath(), scope, ClassLoaderReference.Application);
				} else {
					// A missing library is only logged, and the run goes on without it.
					log("Library not found: " + lib);
				}
			}
		}
		return scope;
	}

	// Looks the signature "returnType package.Class.method(Type,Type)" up in the class hierarchy.
	private static void find(IClassHierarchy cha, ModifiedMethod method, Map<ModifiedMethod, IMethod> found, List<String> notFound) {
		String signature = method.getSignature();
		int open = signature.indexOf('(');
		// For "void a.B.m(int, String)", the space before '(' gives qualified "a.B.m", className
		// "a.B", name "m" and types ["int", "String"].
		String qualified = signature.substring(signature.lastIndexOf(' ', open) + 1, open);
		String className = qualified.substring(0, qualified.lastIndexOf('.'));
		String name = qualified.substring(qualified.lastIndexOf('.') + 1);
		String params = signature.substring(open + 1, signature.lastIndexOf(')')).trim();
		String[] types = params.isEmpty() ? new String[0] : params.split("\\s*,\\s*");
		// Inner classes must be written with '$' (for example "TestFlowBooleans$Inner") to become
		// the JVM name "LTestFlowBooleans$Inner".
		IClass type = cha.lookupClass(TypeReference.findOrCreate(ClassLoaderReference.Application, "L" + className.replace('.', '/')));
		if (type != null) {
			// A method named like the class's simple name is a constructor: "Inner" in
			// TestFlowBooleans$Inner becomes "<init>", while a name already given as "<init>"
			// matches as it is.
			if (name.equals(simpleName(className))) {
				name = "<init>";
			}
			for (IMethod candidate : type.getDeclaredMethods()) {
				// Only methods declared in that class are searched, and the first declared match
				// wins.
				if (candidate.getName().toString().equals(name) && matches(candidate, types)) {
					found.put(method, candidate);
					return;
				}
			}
		}
		// This is reached when the class is absent or no declared overload matches.
		notFound.add(signature);
	}

	// Parameter types are compared on their simple names; a type variable matches its erasure.
	private static boolean matches(IMethod method, String[] types) {
		List<TypeName> declared = new ArrayList<>();
		// For an instance method, parameter 0 is the receiver, so counting starts at 1.
		for (int i = method.isStatic() ? 0 : 1; i < method.getNumberOfParameters(); i++) {
			declared.add(method.getParameterType(i).getName());
		}
		// The constructor of an inner class takes the enclosing instance first.
		String outer = method.getDeclaringClass().getName().toString();
		// For example, TestFlowBooleans$Inner.<init> declares LTestFlowBooleans against an empty
		// signature list; that equals the class name up to its last '$', so it is dropped.
		if (method.isInit() && declared.size() == types.length + 1 && outer.contains("$")
				&& declared.get(0).toString().equals(outer.substring(0, outer.lastIndexOf('$')))) {
			declared.remove(0);
		}
		if (declared.size() != types.length) {
			return false;
		}
		TypeSignature[] generic = null;
		try {
			// If either exception is thrown, generic stays null and only simple names are
			// compared.
			generic = MethodTypeSignature.getArguments(method);
		} catch (InvalidClassFileException | IllegalArgumentException e) {
			// no generic signature to compare with
		}
		for (int i = 0; i < types.length; i++) {
			// A type variable matches only when the generic arity agrees and its identifier is
			// exactly the given text, e.g. "T" for <T> onNext(T). Otherwise simple names must
			// agree, so "java.util.Set" and "Set" both match Ljava/util/Set.
			boolean typeVariable = generic != null && generic.length == types.length && generic[i].isTypeVariable()
					&& ((TypeVariableSignature) generic[i]).getIdentifier().equals(types[i]);
			if (!typeVariable && !simpleName(types[i]).equals(simpleName(declared.get(i)))) {
				return false;
			}
		}
		return true;
	}

	private static String simpleName(String type) {
		// Keeps the text after the last '.' or '$', e.g. "java.util.Map$Entry" gives "Entry"; with
		// neither, the index is -1 + 1 = 0 and the whole string is kept.
		return type.substring(Math.max(type.lastIndexOf('.'), type.lastIndexOf('$')) + 1);
	}

	private static String simpleName(TypeName type) {
		String name = type.toString();
		// The leading '[' count is the number of dimensions: "[[I" has its last '[' at index 1, so
		// dimensions is 2, element is "I" and the result is "int[][]".
		int dimensions = name.lastIndexOf('[') + 1;
		String element = name.substring(dimensions);
		String simple;
		switch (element) {
		case "Z": simple = "boolean"; break;
		case "B": simple = "byte"; break;
		case "C": simple = "char"; break;
		case "S": simple = "short"; break;
		case "I": simple = "int"; break;
		case "J": simple = "long"; break;
		case "F": simple = "float"; break;
		case "D": simple = "double"; break;
		// For a class element, the leading 'L' is dropped and slashes become dots before reducing
		// to the simple name, so "[Ljava/lang/String" gives "String[]".
		default: simple = simpleName(element.substring(1).replace('/', '.'));
		}
		return simple + "[]".repeat(dimensions);
	}

	// One analysis for each chosen precision and exception handling: the given methods and their
	// anonymous-class methods are the entry points, and each of their left lines is paired with
	// each of their right lines.
	private void analyse(AnalysisScope scope, IClassHierarchy cha, Map<ModifiedMethod, IMethod> found, Collection<ModifiedMethod> analysed,
			String heading, int initial, int last, List<Boolean> ignoreExceptions) throws CancelException, IOException {
		// The LinkedHashSet keeps order and drops a method met twice; methods that find could not
		// resolve are skipped.
		Set<ModifiedMethod> all = new LinkedHashSet<>();
		for (ModifiedMethod method : analysed) {
			if (found.containsKey(method)) {
				all.add(method);
			}
			for (ModifiedMethod anonymousMethod : method.getAnonymousMethods().values()) {
				if (found.containsKey(anonymousMethod)) {
					all.add(anonymousMethod);
				}
			}
		}
		// If nothing in this group was found, no section heading is logged.
		if (all.isEmpty()) {
			return;
		}
		List<Entrypoint> entrypoints = new ArrayList<>();
		for (ModifiedMethod method : all) {
			entrypoints.add(new DefaultEntrypoint(found.get(method), cha) {
				// A parameter of a type left out of the scope gets a value with no object.
				@Override
				protected int makeArgument(AbstractRootMethod root, int i) {
					int value = super.makeArgument(root, i);
					// When super yields -1, a new local of the root method is passed, so the entry
					// call still gets one argument per parameter.
					return value == -1 ? root.addLocal() : value;
				}
			});
		}
		AnalysisOptions options = new AnalysisOptions(scope, entrypoints);
		options.setReflectionOptions(AnalysisOptions.ReflectionOptions.NONE);
		for (int precision = initial; precision <= last; precision++) {
			// One call graph per precision is shared by both exception settings, while the SDG
			// below is rebuilt for each setting.
			SSAPropagationCallGraphBuilder builder = makeBuilder(precision, options, cha);
			CallGraph cg = builder.makeCallGraph(options, null);
			for (boolean ignore : ignoreExceptions) {
				log("== " + PRECISIONS[precision] + ", exceptions " + (ignore ? "ignored" : "kept") + heading + " ==");
				// Ignoring exceptions drops exceptional data dependences and exceptional control
				// edges; keeping them uses NO_BASE_PTRS with full control dependence. Heap
				// dependences through java/ classes are excluded either way.
				SDG<InstanceKey> sdg = new SDG<>(cg, builder.getPointerAnalysis(), ModRef.make(),
						ignore ? Slicer.DataDependenceOptions.NO_BASE_NO_EXCEPTIONS : Slicer.DataDependenceOptions.NO_BASE_PTRS,
						ignore ? Slicer.ControlDependenceOptions.NO_EXCEPTIONAL_EDGES : Slicer.ControlDependenceOptions.FULL,
						new HeapExclusions(new FileOfClasses(new ByteArrayInputStream("java\\/.*".getBytes(StandardCharsets.UTF_8)))));
				Map<String, Collection<Statement>> left = new LinkedHashMap<>();
				Map<String, Collection<Statement>> right = new LinkedHashMap<>();
				for (ModifiedMethod method : all) {
					IMethod target = found.get(method);
					for (Integer line : method.getLeftLines()) {
						// Keys are "signature:line", e.g. "void m():7". A line with no statements
						// maps to an empty collection, which flows skips as a source and never
						// matches as a target.
						left.put(method.getSignature() + ":" + line, statements(sdg, cg, target, line));
					}
					for (Integer line : method.getRightLines()) {
						right.put(method.getSignature() + ":" + line, statements(sdg, cg, target, line));
					}
				}
				log("left -> right");
				// Both directions are checked, and each gets its own "no flows" line when nothing
				// is found.
				flows(sdg, left, right);
				log("right -> left");
				flows(sdg, right, left);
			}
		}
	}

	private static SSAPropagationCallGraphBuilder makeBuilder(int precision, AnalysisOptions options, IClassHierarchy cha) {
		AnalysisCacheImpl cache = new AnalysisCacheImpl();
		switch (precision) {
		// Index 0 to 2 pick fixed builders; from 3 on, n-CFA with n = precision - 2 is used, so 4
		// gives 2-CFA. Each call uses a fresh cache.
		case 0: return Util.makeZeroCFABuilder(Language.JAVA, options, cache, cha);
		case 1: return Util.makeZeroOneCFABuilder(Language.JAVA, options, cache, cha);
		case 2: return Util.makeNObjBuilder(1, options, cache, cha);
		default: return Util.makeNCFABuilder(precision - 2, options, cache, cha);
		}
	}

	private void flows(SDG<InstanceKey> sdg, Map<String, Collection<Statement>> from, Map<String, Collection<Statement>> to) throws CancelException {
		boolean none = true;
		for (Map.Entry<String, Collection<Statement>> source : from.entrySet()) {
			if (source.getValue().isEmpty()) {
				continue;
			}
			// The slice is forward (false means not backward) from all statements of the source
			// line; the HashSet makes each target lookup constant time.
			Set<Statement> slice = new HashSet<>(new Slicer().slice(sdg, source.getValue(), false));
			for (Map.Entry<String, Collection<Statement>> target : to.entrySet()) {
				for (Statement statement : target.getValue()) {
					if (slice.contains(statement)) {
						log("  " + source.getKey() + " -> " + target.getKey());
						none = false;
						// The first statement found in the slice is enough, so each source and
						// target pair is logged at most once.
						break;
					}
				}
			}
		}
		if (none) {
			log("  no flows");
		}
	}

	// The statements of the SDG that lie in the method at the source line.
	private static Collection<Statement> statements(SDG<InstanceKey> sdg, CallGraph cg, IMethod method, int line) {
		List<Statement> statements = new ArrayList<>();
		// Under context-sensitive precisions one method can have several call-graph nodes;
		// statements from all of them are gathered.
		for (CGNode node : cg.getNodes(method.getReference())) {
			for (Statement statement : sdg.getPDG(node)) {
				// Only statements tied to an instruction have a source line; any other kind is
				// left out.
				if (statement instanceof StatementWithInstructionIndex && lineOf(method, (StatementWithInstructionIndex) statement) == line) {
					statements.add(statement);
				}
			}
		}
		return statements;
	}

	private static int lineOf(IMethod method, StatementWithInstructionIndex statement) {
		try {
			// The SSA instruction index maps to a bytecode index and then to a source line, which
			// needs classes compiled with line tables, as -g gives in the tests.
			return method.getLineNumber(((IBytecodeMethod<?>) method).getBytecodeIndex(statement.getInstructionIndex()));
		} catch (InvalidClassFileException | ArrayIndexOutOfBoundsException e) {
			// On failure the result is -1, so the statement matches no listed line.
			return -1;
		}
	}
}
