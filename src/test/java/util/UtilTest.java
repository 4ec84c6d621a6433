/*
 * Tests that Util.getConfigs builds a settings map from arguments and that
 * FileUtils.getAllJarFiles merges a colon-separated jar list with a folder's jars.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest {
	@Test
	void getConfigsSkipsTheFirstArgumentKeepsKeyValuesAndTheLastValue() {
		assertEquals(Map.of(), Util.getConfigs(null));
		assertEquals(Map.of(), Util.getConfigs(new String[] { "a=b" }));
		// The first argument is ignored, malformed entries are dropped, and the later
		// allPrecisions wins.
		assertEquals(Map.of("allPrecisions", "false", "initialPrecision", "1"), Util.getConfigs(new String[] { "base=x",
				"allPrecisions=true", "a=b=c", "key=", "plain", null, "initialPrecision=1", "allPrecisions=false" }));
	}

	@Test
	void getAllJarFilesListsTheGivenJarsThenTheFolderEachOnce(@TempDir Path dir) throws Exception {
		for (String name : new String[] { "b.jar", "a.jar", "notes.txt" }) {
			Files.createFile(dir.resolve(name));
		}
		String a = dir + File.separator + "a.jar";
		String b = dir + File.separator + "b.jar";
		// a.jar was already given, so only b.jar is added and notes.txt is skipped.
		assertEquals(List.of(a, "/other/x.jar", b), List.of(FileUtils.getAllJarFiles(dir.toString(), a + ":/other/x.jar")));
		// Expects a before b although b.jar was created first.
		assertEquals(List.of(a, b), List.of(FileUtils.getAllJarFiles(dir.toString(), null)));
	}
}
