/*
 * Runs the stub server's main with Steve at x 0 and Alex at x 10, feeds it input lines, and checks
 * the printed block changes, teleports and messages with colour codes stripped. Each test starts
 * from a fresh default config whose grave type is patched in.
 */
package com.SolsaNia.Bury;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class BuryTest {

	private final Path config = Paths.get("plugins/Bury/config.yml");

	// Sets GraveType once Bury is enabled and returns the output uncoloured.
	private String run(String graveType, String lines) throws Exception {
		// Deleting the file makes saveDefaultConfig copy the bundled default again.
		Files.deleteIfExists(config);
		final PrintStream stdout = System.out;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new InputStream() {
			private InputStream in;

			@Override
			public int read() throws IOException {
				if (in == null) {
					// This runs on the first read of input, after onEnable has already copied and
					// read the config, so every 1 in the file becomes graveType but takes effect
					// only after a reload command.
					Files.write(config, new String(Files.readAllBytes(config)).replace("1", graveType).getBytes());
					in = new ByteArrayInputStream(lines.getBytes());
				}
				return in.read();
			}
		});
		Bukkit.main(new String[] { "Steve", "Alex" });
		System.setOut(stdout);
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void buriesWithGraveType1() throws Exception {
		final String out = run("1", "op Steve\nSteve bury Alex");
		assertTrue(out.contains("AIR at 10 43 0\nAIR at 10 44 0\nTo Alex: [Bury] You got burried!\nAlex is at 10 43 0\n"));
		assertTrue(out.contains("Sign facing NORTH at 11 63 0: Rest In Peace Alex\n"));
	}

	@Test
	public void reloadsAndBuriesWithGraveType2() throws Exception {
		final String out = run("2", "op Steve\nconsole bury reload\nSteve bury Alex");
		assertTrue(out.startsWith("[Bury] Config.yml is reloaded!\n"));
		assertTrue(out.contains("STONE at 10 63 2\nSIGN_POST at 10 64 2\nSign facing EAST at 10 64 2: Rest In Peace Alex\n"
				+ "CHEST at 10 63 0\nCHEST at 10 63 1\n"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("", run("1", "Steve bury Alex"));
		assertEquals("To Steve: [Bury] Something's worng with your arguments!\n"
				+ "To Steve: [Bury] The selected player isn't online!\n", run("1", "op Steve\nSteve bury\nSteve bury Herobrine"));
	}
}
