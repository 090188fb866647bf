// Bukkit API stand-in, not a Minecraft server; main() is a console on it.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * This is a class here, unlike Bukkit, where Server is an interface; other stubs and the tests
 * read its public maps and lists directly.
 */
public class Server {
	public final PluginDescriptionFile description = new PluginDescriptionFile();
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> online = new HashMap<>();
	public final List<String> log = new ArrayList<>();
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private long tick;

	public Server() throws Exception {
		Bukkit.server = this;
		description.putAll(new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml")));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void print(String line) {
		line = line.replaceAll("\u00a7.", "");
		log.add(line);
		System.out.println(line);
	}

	public void schedule(BukkitRunnable task, long delay) {
		task.next = tick + delay;
		tasks.add(task);
	}

	/** A console line; each join makes a new Player. */
	public void run(String line) throws Exception {
		String[] words = line.split(" ", 3);
		Player player = online.get(words[1]);
		switch (words[0]) {
		case "join":
			player = new Player(words[1]);
			PlayerLoginEvent login = new PlayerLoginEvent(player);
			pluginManager.callEvent(login);
			if (login.kickMessage != null) {
				player.sendMessage(login.kickMessage);
				return;
			}
			online.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
			return;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player));
			online.remove(words[1]);
			return;
		case "hit":
			pluginManager.callEvent(new EntityDamageByEntityEvent(player, online.get(words[2])));
			return;
		case "grant":
			player.permissions.add(words[2]);
			return;
		case "chat":
			if (!words[2].startsWith("/")) {
				Bukkit.broadcastMessage("<" + words[1] + "> " + words[2]);
				return;
			}
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[2]);
			pluginManager.callEvent(event);
			String[] args = words[2].substring(1).split(" ");
			Command command = commands.get(args[0]);
			if (event.cancelled) {
				return;
			} else if (command == null) {
				player.sendMessage("Unknown command.");
			} else {
				// Permission and usage are not checked, and a false return is ignored, unlike
				// Bukkit, which sends the usage text.
				command.executor.onCommand(player, command, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
			return;
		case "wait":
			for (long end = tick + 20 * Long.parseLong(words[1]); tick < end;) {
				tick++;
				for (BukkitRunnable task : new ArrayList<>(tasks)) {
					if (task.next <= tick) {
						task.next = tick + task.period;
						task.run();
					}
				}
			}
			return;
		}
		throw new IllegalArgumentException(line);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
