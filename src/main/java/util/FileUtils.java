package util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FileUtils {
	// The ":"-separated paths of jars (null or empty: none), then every *.jar directly inside dir,
	// each path once.
	public static String[] getAllJarFiles(String dir, String jars) {
		Set<String> paths = new LinkedHashSet<>();
		if (jars != null) {
			for (String jar : jars.split(":")) {
				if (!jar.isEmpty()) {
					paths.add(jar);
				}
			}
		}
		paths.addAll(jarsIn(dir));
		return paths.toArray(new String[0]);
	}

	// A path ending in "/*" stands for the *.jar files directly inside that folder, any other
	// path for itself; all are joined with ":".
	public static String getAllJarFilesStr(String[] paths) {
		List<String> jars = new ArrayList<>();
		for (String path : paths) {
			if (path.endsWith("/*")) {
				jars.addAll(jarsIn(path.substring(0, path.length() - 2)));
			} else {
				jars.add(path);
			}
		}
		return String.join(":", jars);
	}

	private static List<String> jarsIn(String dir) {
		List<String> jars = new ArrayList<>();
		File[] files = new File(dir).listFiles((folder, name) -> name.endsWith(".jar"));
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				jars.add(file.getPath());
			}
		}
		return jars;
	}
}
