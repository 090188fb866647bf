/*
 * Answers the anticombatlog command: with no arguments it shows the plugin version, plus a reload
 * hint for holders of acl.admin. A first argument of reload rereads the configuration for those
 * same holders, and any other argument gets an error.
 */
package me.Jay.CombatLog.cmds;

import me.Jay.CombatLog.AntiCombatLog;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ACL implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("anticombatlog") && args.length==0) {
			sender.sendMessage("§6AntiCombatLog - by §e§lExampleDev §6version §e§l" + AntiCombatLog.ins().getDescription().getVersion() + "§6.");
			if (sender.hasPermission("acl.admin")) {
				sender.sendMessage("§6Type §e/anticombatlog reload §6to reload the configuration.");
			}
			return true;
		} 
		if (args[0].equalsIgnoreCase("reload")) {
			if (!sender.hasPermission("acl.admin")) {
				sender.sendMessage("§4§lERROR§c: §4Insufficient permissions.");
				return true;
			} 
			// Only timers started after this read the new TagTime and BanTime values; running ones
			// keep their counts.
			AntiCombatLog.ins().reloadConfig();
			sender.sendMessage("§6Configuration reloaded successfully!");
		} else {
			if (!args[0].equalsIgnoreCase("reload")) {
				sender.sendMessage("§4§lERROR§c: §4Unknown argument.");
				return true;
			} 
			return true;
		}
		
		return true;
	}

}
