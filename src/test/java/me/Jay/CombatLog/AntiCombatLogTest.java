/*
 * Exercises the combat-log plugin through the console Server. Each test builds a fresh Server,
 * which reads plugin.yml and enables the plugin. It then runs console lines such as join, hit,
 * chat, quit and wait, and checks the shared log for expected or forbidden text. Timed behaviour
 * is driven by wait, which advances 20 ticks for each second.
 */
package me.Jay.CombatLog;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Test;

public class AntiCombatLogTest {
	private final File config = new File("target/server/plugins/AntiCombatLog/config.yml");
	private final Server server;

	public AntiCombatLogTest() throws Exception {
		// The file is deleted before the Server is built because the constructor enables the
		// plugin, and the enable test expects the default config to be written anew.
		config.delete();
		server = new Server();
	}

	/** Runs console lines; the log must hold each text, or not one after a !. */
	private void run(String lines, String... texts) throws Exception {
		for (String line : lines.split(", ")) {
			server.run(line);
		}
		for (String text : texts) {
			// A text such as "!version" passes only if "version" appears nowhere in the log, and
			// the log holds every line printed since the Server was built.
			assertEquals(text, !text.startsWith("!"), server.log.toString().contains(text.replace("!", "")));
		}
	}

	@Test
	public void enable() throws Exception {
		assertEquals("{TagTime: 10, BanTime: 60}\n", new String(Files.readAllBytes(config.toPath())));
		server.plugin.onDisable();
		assertNull(AntiCombatLog.ins());
	}

	@Test
	public void join() throws Exception {
		run("join A", "[A] Combat logging is prevented", "[A] Version 1.0.");
	}

	@Test
	public void tag() throws Exception {
		run("join B, join C");
		// a hit by a non-player is ignored
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(new Entity(), server.online.get("B")));
		// Both fighters are refused the command here, so no version text may appear yet.
		run("hit B C, chat B /anticombatlog, chat C /anticombatlog", "[B] You have combat tagged C", "[C] B has combat tagged",
				"[C] You may not run", "!version");
		// Waiting 10 seconds matches TagTime 10, so the tag has expired and C's command now runs.
		run("wait 10, chat C /anticombatlog", "[B] You are no longer", "[C] AntiCombatLog - by");
	}

	@Test
	public void ban() throws Exception {
		// E quits and rejoins untagged first; D then quits while tagged, so D's rejoin is refused.
		run("join D, join E, quit E, join E, hit D E, quit D, join D", "[E] D has been BANNED", "[D] You are BANNED");
		run("wait 60, join D");
		// After BanTime 60 seconds, D can join again and no scheduled task is left.
		assertTrue(server.online.containsKey("D") && server.online.containsKey("E") && server.tasks.isEmpty());
	}

	@Test
	public void command() throws Exception {
		// Without acl.admin, F sees the version but not the reload hint, and reload is refused.
		run("join F, chat F /anticombatlog, chat F /anticombatlog reload, chat F /anticombatlog x", "version 1.0", "!reload to",
				"Insufficient permissions", "Unknown argument");
		// Only TagTime is set, so after the reload a tag lasts 2 seconds, which the later wait 2
		// checks.
		Files.write(config.toPath(), "TagTime: 2".getBytes());
		run("grant F acl.admin, chat F /anticombatlog, chat F /anticombatlog reload, join G, hit F G, wait 2", "reload to",
				"reloaded successfully", "[G] You are no longer");
	}
}
