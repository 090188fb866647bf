// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final Server server = Bukkit.server;
	private final String name = (String) server.description.get("name");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return server.description;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Command getCommand(String command) {
		return ((Map<?, ?>) server.description.get("commands")).containsKey(command) ? server.commands.computeIfAbsent(command, Command::new) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// The data folder is fixed under target/server/plugins rather than taken from the server's
		// plugin directory.
		config = new FileConfiguration(new File("target/server/plugins/" + name + "/config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}
}
