package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

/** Compiles small Java sources with line numbers into a folder laid out as a main expects. */
final class Fixture {
	interface Run {
		void run() throws Exception;
	}

	private Fixture() {
	}

	// The lines of a source; "@N text" puts text on line N, after blank lines as needed.
	static String source(String... lines) {
		TreeMap<Integer, String> numbered = new TreeMap<>();
		int next = 1;
		for (String line : lines) {
			if (line.startsWith("@")) {
				int space = line.indexOf(' ');
				next = Integer.parseInt(line.substring(1, space));
				line = line.substring(space + 1);
			}
			numbered.put(next++, line);
		}
		StringBuilder text = new StringBuilder();
		for (int i = 1; i <= numbered.lastKey(); i++) {
			text.append(numbered.getOrDefault(i, "")).append('\n');
		}
		return text.toString();
	}

	// Compiles the sources, given as file name then text, with -g into classes.
	static void compile(Path classes, String classPath, String... namesAndTexts) throws IOException {
		Path sources = Files.createTempDirectory("sources");
		List<String> arguments = new ArrayList<>(List.of("-g", "-d", classes.toString(), "-cp", classPath == null ? "" : classPath));
		for (int i = 0; i < namesAndTexts.length; i += 2) {
			Path file = sources.resolve(namesAndTexts[i]);
			Files.createDirectories(file.getParent());
			Files.writeString(file, namesAndTexts[i + 1]);
			arguments.add(file.toString());
		}
		Files.createDirectories(classes);
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, arguments.toArray(new String[0])));
	}

	// Moves the class files of one package folder out of classes into a jar.
	static void jar(Path classes, String packageFolder, Path jar) throws IOException {
		Files.createDirectories(jar.getParent());
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar)); Stream<Path> files = Files.list(classes.resolve(packageFolder))) {
			for (Path file : (Iterable<Path>) files::iterator) {
				out.putNextEntry(new JarEntry(packageFolder + "/" + file.getFileName()));
				out.write(Files.readAllBytes(file));
				out.closeEntry();
				Files.delete(file);
			}
		}
	}

	// What the run prints.
	static String output(Run run) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	static String report(String reportsPath) throws IOException {
		return Files.readString(Path.of(reportsPath, JoanaInvocation.REPORT_FILE));
	}
}
