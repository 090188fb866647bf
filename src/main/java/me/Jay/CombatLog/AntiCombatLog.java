/*
 * Bukkit plugin entry point that, on enable, publishes itself through ins(), registers the combat
 * and join listeners and the anticombatlog command, and writes the config with defaults filled in.
 */
package me.Jay.CombatLog;

import java.util.logging.Level;
import java.util.logging.Logger;

import me.Jay.CombatLog.cmds.ACL;
import me.Jay.CombatLog.combatlog.CombatLog;
import me.Jay.CombatLog.events.Join;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCombatLog extends JavaPlugin {

	private static AntiCombatLog plugin;
	public static AntiCombatLog ins() {
		return plugin;
	}
	
	protected Logger lg = getLogger();
	protected PluginManager pm = getServer().getPluginManager();

	@Override
	public void onEnable() {
		// Set before registering anything, so listeners and timers calling ins() get this
		// instance.
		plugin = this;
		lg.log(Level.INFO, "AntiCombatLog version " + getDescription().getVersion() + " by ExampleDev - ENABLED");
		pm.registerEvents(new CombatLog(), this);
		pm.registerEvents(new Join(), this);
		getCommand("anticombatlog").setExecutor(new ACL());
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@Override
	public void onDisable() {
		// After disable, ins() returns null.
		plugin = null;
		lg.log(Level.INFO, "AntiCombatLog version " + getDescription().getVersion() + " by ExampleDev - DISABLED");
	}
}
