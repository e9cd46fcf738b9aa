/*
 * Runs the Crafting plugin inside StandInServer by feeding console lines on standard input and
 * checking what it prints. Each test goes through run, which builds a class path and swaps the
 * standard streams.
 */
package me.allalio.Crafting;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import org.bukkit.StandInServer;
import org.junit.Test;

public class CraftingTest {
	static final String ENABLED = "[Crafting] Crafting by plugindev has been enabled! Current version: 1.0\n";
	static final String DISABLED = ENABLED.replace("enabled", "disabled");
	static final String NO_PERM = "§4You don't have permission to use that command!\n";

	/** What the server stand-in prints for these console lines, with a plugin named Vault or not. */
	String run(boolean vault, String... lines) throws Exception {
		Path dir = Files.createTempDirectory("plugins");
		// The main class is the do-nothing JavaPlugin, so a plugin named Vault is found without
		// any Vault code.
		if (vault) Files.writeString(dir.resolve("plugin.yml"), "name: Vault\nmain: org.bukkit.plugin.java.JavaPlugin");
		// The parent is the system loader, so getResources also finds plugin.yml files already on
		// the test class path.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {dir.toUri().toURL()}));
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each argument becomes one console line; with none, the server enables and then disables
		// at once.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		StandInServer.main(new String[0]);
		System.setOut(stdout);
		return out.toString();
	}

	@Test
	public void enablesAndDisablesWithAndWithoutVault() throws Exception {
		assertEquals("[Crafting] You should have vault.\n" + ENABLED + DISABLED, run(false));
		String out = run(true);
		// With Vault, the found-plugin lines come before the enabled line.
		assertTrue(out.startsWith("[Crafting] Crafting found plugin : VAULT\n") && out.contains("use it.\n" + ENABLED));
	}

	@Test
	public void answersHelpPickaxeAndAxeInAnyCase() throws Exception {
		String out = run(false, "/crafting HELP", "crafting pickaxe", "/crafting Axe");
		assertFalse(out.contains("Error"));
		assertTrue(out.contains("§6Crafting made by plugindev. Version: 1.0\n"));
		assertTrue(out.contains("§9---\n§9.|.\n§9.|.\n") && out.contains("Stone PICKAXE.\n"));
		assertTrue(out.contains("§9--.\n§9-|.\n§9.|.\n") && out.contains("Stone AXE.\n"));
	}

	@Test
	public void mistakesGetHintAndUsageOrInvalidLine() throws Exception {
		String usage = "/crafting help|pickaxe|axe\n";
		// No argument and two arguments each print a hint and then the usage line, which the
		// server prints when onCommand returns false; "sword" prints the error lines instead.
		assertTrue(run(false, "/crafting", "/crafting a b", "/crafting sword").endsWith("What you need help with?!\n" + usage
				+ "Maybe only enter 1 thing?\n" + usage + "§cError: /Crafting Help\n§cInvalid command. Use §l /crafting help §r§cfor help!\n" + DISABLED));
	}

	@Test
	public void missingPermissionGetsNoPermissionLine() throws Exception {
		System.setProperty("permissions", "crafting.use");
		// The console holds only the listed permissions, and lacking either crafting.use or
		// crafting.help gives NO_PERM.
		assertTrue(run(false, "/crafting help").endsWith(ENABLED + NO_PERM + DISABLED));
		System.setProperty("permissions", "crafting.help");
		assertTrue(run(false, "/crafting help").endsWith(ENABLED + NO_PERM + DISABLED));
		System.clearProperty("permissions");
	}
}
