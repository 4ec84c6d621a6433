/*
 * Compiles small classes into the folders each run looks under, runs the analysis through the
 * named mains or a JoanaInvocation built directly, and reads report.txt back. The assertions are
 * on lines of the form "signature:line -> signature:line". Flows through fields and a library jar
 * are checked, along with runs that stop early, exception and precision settings, lookup of
 * overloads, constructors and type variables, method-level against joint analysis, and
 * anonymous-class methods. JUnit gives each test method a new temporary folder, so reports never
 * mix.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jedis.JedisInv_016_da309_15029_mod;
import jedis.JedisInv_237_63b9d_84320;
import orientdb.OrientDbInv_1227_06f3a_b1c41;
import rxjava.RxJava_1081_29060_15e64_mod;
import rxjava.RxJava_1081_29060_15e64_mod2;
import voldemort.VoldemortInvocation_025_a63a5_3f736;

class JoanaInvocationTest {
	@TempDir
	Path base;

	@Test
	void aLeftLineFlowsToTheRightLineItFeedsAndAnIndependentOneDoesNot() throws Exception {
		// This is the folder the main looks under, as the class-folder message in
		// runsThatCannotStartEndWithOneLine shows.
		String rev = base + "/rev_63b9d_84320/rev_63b9d-84320";
		Fixture.compile(Path.of(rev, "git/target/classes"), null, "redis/clients/jedis/BinaryJedis.java", Fixture.source(
				"package redis.clients.jedis;",
				"public class BinaryJedis {",
				"	String host;",
				"	void initializeClientFromURI(java.net.URI uri) {",
				"@116 		String h = uri.getHost(); int p = uri.getPort();",
				"		int twice = p + p;",
				"@132 		this.host = h;",
				"	}",
				"}"));
		JedisInv_237_63b9d_84320.main(new String[] { base + "/" });
		String report = Fixture.report(rev + "/reports");
		String method = "void redis.clients.jedis.BinaryJedis.initializeClientFromURI(java.net.URI)";
		assertTrue(report.contains(method + ":116 -> " + method + ":132"), report);
		assertFalse(report.contains(":117 ->"), report);
	}

	@Test
	void runsThatCannotStartEndWithOneLine() throws Exception {
		// No class folder under this base, so the output is exactly one line.
		String output = Fixture.output(() -> JedisInv_237_63b9d_84320.main(new String[] { base + "/absent/" }));
		assertEquals("Class folder not found: " + base + "/absent/rev_63b9d_84320/rev_63b9d-84320/git/target/classes" + System.lineSeparator(), output);
		output = Fixture.output(() -> OrientDbInv_1227_06f3a_b1c41.main(new String[] { base + "/" }));
		assertEquals("Class folder not found: " + base + "/rev_06f3a_b1c41/rev_06f3a-b1c41/git/core/target/classes" + System.lineSeparator(), output);
		output = Fixture.output(() -> JedisInv_237_63b9d_84320.main(new String[] { base + "/", "initialPrecision=9" }));
		assertEquals("initialPrecision must be from 0 to 5: 9" + System.lineSeparator(), output);
	}

	@Test
	void exceptionalFlowIsKeptUnlessIgnoredAndAllExceptionsGivesBoth() throws Exception {
		Fixture.compile(Path.of(base.toString(), "bin"), null, "TestFlow3WithTryCatch.java", Fixture.source(
				"public class TestFlow3WithTryCatch {",
				"	static int x;",
				"	public static void main(String[] args) {",
				"@12 		try {",
				"			if (args.length == 0) throw new IllegalStateException();",
				"			x = 1;",
				"		} catch (IllegalStateException e) {",
				"			x = 2;",
				"		}",
				"	}",
				"}"));
		String method = "void TestFlow3WithTryCatch.main(java.lang.String[])";
		// With exceptions kept, whether x = 1 runs depends on the throw at 13, so 13 flows to 14;
		// ignoring exceptional edges removes that dependence.
		assertEquals(Map.of("type-based (0-CFA), exceptions kept", true), flowBySection(method, 13, 14));
		assertEquals(Map.of("type-based (0-CFA), exceptions ignored", false), flowBySection(method, 13, 14, "ignoreExceptions=true"));
		// Both settings together give two sections; Map equality ignores their order.
		assertEquals(Map.of("type-based (0-CFA), exceptions kept", true, "type-based (0-CFA), exceptions ignored", false),
				flowBySection(method, 13, 14, "ignoreExceptions=true", "allExceptions=true"));
	}

	@Test
	void objectsFromTwoSitesShareAFieldByTypeOnlyAndAllPrecisionsRunFromTheInitial() throws Exception {
		// The two boxes come from separate new sites, so only a type-based analysis merges them
		// and lets a.value reach b.value.
		Fixture.compile(Path.of(base.toString(), "bin"), null, "Precision.java", Fixture.source(
				"public class Precision {",
				"	static class Box { int value; Object next; }",
				"	public static void main(String[] args) {",
				"		Box a = new Box();",
				"		Box b = new Box();",
				"		a.value = args.length;",
				"		int read = b.value;",
				"	}",
				"}"));
		// "String[]" without its package matches because parameter types are compared on simple
		// names.
		String method = "void Precision.main(String[])";
		assertEquals(Map.of("type-based (0-CFA), exceptions ignored", true), flowBySection(method, 6, 7, "ignoreExceptions=true"));
		assertEquals(Map.of("instance-based (0-1-CFA), exceptions ignored", false),
				flowBySection(method, 6, 7, "ignoreExceptions=true", "initialPrecision=1"));
		// Starting at index 4 with allPrecisions gives exactly the 2-CFA and 3-CFA sections, in
		// that order.
		assertEquals(List.of("two call-stack levels (2-CFA), exceptions ignored", "three call-stack levels (3-CFA), exceptions ignored"),
				List.copyOf(flowBySection(method, 6, 7, "ignoreExceptions=true", "initialPrecision=4", "allPrecisions=true").keySet()));
	}

	// Runs an invocation built as the valtaza mains build it, for one method with one left and one
	// right line, and gives each section's heading with whether the left line flows to the right.
	private Map<String, Boolean> flowBySection(String method, int left, int right, String... settings) throws Exception {
		String rev = base + "/";
		Map<String, ModifiedMethod> methods = new HashMap<>();
		// The map is filled after construction, which works because the invocation keeps the same
		// map.
		JoanaInvocation joana = new JoanaInvocation(rev, methods, "/bin", null, null, rev + "/reports");
		put(methods, method, List.of(left), List.of(right));
		Map<String, String> configs = new HashMap<>();
		for (String setting : settings) {
			// Each setting is written as key=value, e.g. "initialPrecision=1".
			configs.put(setting.split("=")[0], setting.split("=")[1]);
		}
		joana.run(configs);
		Map<String, Boolean> sections = new LinkedHashMap<>();
		// Splitting before each line that starts with "== " leaves the text before the first
		// section in parts[0]. Each heading ends in ", method <signature> ==", so the text before
		// ", method " becomes the section key.
		String[] parts = Fixture.report(rev + "/reports").split("(?m)^== ");
		for (int i = 1; i < parts.length; i++) {
			sections.put(parts[i].substring(0, parts[i].indexOf(", method ")), parts[i].contains(method + ":" + left + " -> " + method + ":" + right));
		}
		return sections;
	}

	@Test
	void signaturesFindTheirOverloadAndOnesNotFoundAreNamed() throws Exception {
		String rev = base + "/rev_da309_15029/rev_da309-15029";
		Fixture.compile(Path.of(rev, "git/target/classes"), null, "redis/clients/jedis/Jedis.java", Fixture.source(
				"package redis.clients.jedis;",
				"public class Jedis {",
				"	int count;",
				"@212 	public java.util.Set keys(String pattern) {",
				"		int n = pattern.length();",
				"@215 		count = n;",
				"		return null;",
				"	}",
				"@1500 	public java.util.Set sdiff(String key) { count = key.length(); return null; }",
				"@1591 	public java.util.Set sdiff(String... keys) {",
				"		int n = keys.length;",
				"@1594 		count = n;",
				"		return null;",
				"	}",
				"}"));
		// The report must name hgetAll as not found, since this Jedis has no such method.
		JedisInv_016_da309_15029_mod.main(new String[] { base + "/", "allPrecisions=false", "allExceptions=false" });
		String report = Fixture.report(rev + "/reports");
		assertTrue(report.contains("Signature not found: java.util.Map redis.clients.jedis.Jedis.hgetAll(String)"), report);
		assertFalse(report.contains("not found: java.util.Set redis.clients.jedis.Jedis.sdiff"), report);
		String keys = "java.util.Set redis.clients.jedis.Jedis.keys(String)";
		assertTrue(report.contains(keys + ":213 -> " + keys + ":215"), report);
		String sdiff = "java.util.Set redis.clients.jedis.Jedis.sdiff(String[])";
		// The signature sdiff(String[]) must pick the varargs overload at 1591, whose compiled
		// parameter is String[], not sdiff(String) at 1500.
		assertTrue(report.contains(sdiff + ":1592 -> " + sdiff + ":1594"), report);
	}

	@Test
	void constructorsInnerClassesAndTypeVariablesAreFound() throws Exception {
		String rev = base + "/";
		Fixture.compile(Path.of(rev, "bin"), null, "TestFlowBooleans.java", Fixture.source(
				"public class TestFlowBooleans {",
				"	int f;",
				"	<T> void onNext(T t) {",
				"		f = t.hashCode();",
				"		f = f + 1;",
				"	}",
				"	void onNext(String s) { f = 2; }",
				"	TestFlowBooleans(Props p, Props q) { f = 3; }",
				"	class Inner { Inner() { f = 4; } }",
				"}",
				"class Props {}"));
		Map<String, ModifiedMethod> methods = new HashMap<>();
		JoanaInvocation joana = new JoanaInvocation(rev, methods, "/bin", null, null, rev + "/reports");
		// "T" must match the generic onNext rather than onNext(String), whose parameter String
		// differs.
		put(methods, "void TestFlowBooleans.onNext(T)", List.of(4), List.of(5));
		put(methods, "void TestFlowBooleans.<init>(Props, Props)", List.of(8), List.of());
		// Inner() becomes <init>, and its enclosing-instance parameter is dropped so that it
		// matches the empty list.
		put(methods, "void TestFlowBooleans$Inner.Inner()", List.of(9), List.of());
		joana.run(new HashMap<>());
		String report = Fixture.report(rev + "/reports");
		assertFalse(report.contains("not found"), report);
		assertTrue(report.contains("void TestFlowBooleans.onNext(T):4 -> void TestFlowBooleans.onNext(T):5"), report);
	}

	@Test
	void methodsAnalysedTogetherFlowThroughAFieldAndAloneDoNot() throws Exception {
		String rev = base + "/";
		Fixture.compile(Path.of(rev, "bin"), null, "TestFlow2Methods.java", Fixture.source(
				"public class TestFlow2Methods {",
				"	int x;",
				"	int y;",
				"	void m() {",
				"@7 		x = 1;",
				"	}",
				"	void n() {",
				"@11 		y = x;",
				"	}",
				"	void z() { m(); n(); }",
				"}"));
		String flow = "void TestFlow2Methods.m():7 -> void TestFlow2Methods.n():11";
		// false analyses all three methods together; true gives each method its own group. There m
		// has only a left line and n only a right line, so no pair exists in any group.
		for (String methodLevel : new String[] { "false", "true" }) {
			Map<String, ModifiedMethod> methods = new HashMap<>();
			JoanaInvocation joana = new JoanaInvocation(rev, methods, "/bin", null, null, rev + "/reports");
			put(methods, "void TestFlow2Methods.m()", List.of(7), List.of());
			put(methods, "void TestFlow2Methods.n()", List.of(), List.of(11));
			// z calls m then n.
			put(methods, "void TestFlow2Methods.z()", List.of(), List.of());
			Map<String, String> configs = new HashMap<>();
			configs.put("methodLevelAnalysis", methodLevel);
			joana.run(configs);
			// The flow from the write of x at 7 to the read at 11 must appear only in the joint
			// analysis.
			assertEquals(methodLevel.equals("false"), Fixture.report(rev + "/reports").contains(flow), methodLevel);
		}
	}

	private static void put(Map<String, ModifiedMethod> methods, String signature, List<Integer> left, List<Integer> right) {
		// Fresh ArrayLists are used because ModifiedMethod keeps the lists as given.
		methods.put(signature, new ModifiedMethod(signature, new ArrayList<>(left), new ArrayList<>(right)));
	}

	@Test
	void anonymousClassLinesTakePartInTheFlowsOfTheirMethod() throws Exception {
		String rev = base + "/RxJava/revs/rev_29060_15e64/rev_29060-15e64";
		Fixture.compile(Path.of(rev, "git/build/classes"), null,
				"rx/Producer.java", "package rx; public interface Producer { void request(long n); }",
				"rx/Subscriber.java", "package rx; public abstract class Subscriber { public abstract void onNext(Object t); }",
				"rx/internal/operators/OperatorOnBackpressureDrop.java", Fixture.source(
						"package rx.internal.operators;",
						"import rx.Producer;",
						"import rx.Subscriber;",
						"public class OperatorOnBackpressureDrop {",
						"	long dropped;",
						"	long total;",
						"	public Subscriber call(final Subscriber child) {",
						"		Producer producer = new Producer() {",
						"			public void request(long n) {",
						"@65 				total = dropped + n;",
						"			}",
						"		};",
						"		Subscriber parent = new Subscriber() {",
						"			public void onNext(Object t) {",
						"@90 				dropped = dropped + 1;",
						"			}",
						"		};",
						"		parent.onNext(child);",
						"		producer.request(1);",
						"		return parent;",
						"	}",
						"}"));
		// javac numbers anonymous classes in order of appearance, so Producer's class is $1 and
		// Subscriber's is $2.
		RxJava_1081_29060_15e64_mod.main(new String[] { base + "/", "allPrecisions=false", "allExceptions=false" });
		String report = Fixture.report(rev + "/reports");
		// The write of dropped at 90 in $2.onNext must reach its read at 65 in $1.request.
		assertTrue(report.contains("void rx.internal.operators.OperatorOnBackpressureDrop$2.onNext(Object):90 -> "
				+ "void rx.internal.operators.OperatorOnBackpressureDrop$1.request(long):65"), report);
	}

	@Test
	void eachAnonymousClassMethodKeepsOnlyItsOwnLines() throws Exception {
		String rev = base + "/RxJava/revs/rev_29060_15e64_/rev_29060-15e64";
		// An empty class folder passes the existence check, and the anonymous-class lines are
		// logged before any lookup.
		Files.createDirectories(Path.of(rev, "git/build/classes"));
		RxJava_1081_29060_15e64_mod2.main(new String[] { base + "/" });
		String report = Fixture.report(rev + "/reports");
		assertTrue(report.contains("anonymous-class method: void rx.internal.operators.Anon_Producer.request(long) left [] right [13]"), report);
	}

	@Test
	void aFlowPassesThroughALibraryJar() throws Exception {
		String rev = base + "/rev_a63a5_3f736/rev_a63a5-3f736";
		Path classes = Path.of(rev, "git/dist/classes");
		Fixture.compile(classes, null,
				"voldemort/utils/Props.java", "package voldemort.utils; public class Props { private int value; "
						+ "public void set(int v) { value = v; } public int get() { return value; } }",
				"voldemort/server/VoldemortConfig.java", Fixture.source(
						"package voldemort.server;",
						"import voldemort.utils.Props;",
						"public class VoldemortConfig {",
						"	int id;",
						"	int port;",
						"	public VoldemortConfig(Props props) {",
						"@287 		props.set(id + 1);",
						"@318 		port = props.get();",
						"	}",
						"}"));
		// Props moves out of the class folder into git/lib, so the flow through set and get has to
		// cross the library jar.
		Fixture.jar(classes, "voldemort/utils", Path.of(rev, "git/lib/props.jar"));
		VoldemortInvocation_025_a63a5_3f736.main(new String[] { base + "/", "allPrecisions=false", "allExceptions=false" });
		// The constructor is written under the class's simple name, which find turns into <init>.
		String method = "void voldemort.server.VoldemortConfig.VoldemortConfig(voldemort.utils.Props)";
		String report = Fixture.report(rev + "/reports");
		assertTrue(report.contains(method + ":287 -> " + method + ":318"), report);
	}
}
