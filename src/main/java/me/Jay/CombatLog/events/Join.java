/*
 * Sends each joining player two chat lines naming the plugin and its version from the plugin
 * description.
 */
package me.Jay.CombatLog.events;

import me.Jay.CombatLog.AntiCombatLog;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

	@EventHandler
	public void join(PlayerJoinEvent e) {
		e.getPlayer().sendMessage("§6Combat logging is prevented by §e§lAntiCombatLog §6by §e§lExampleDev");
		e.getPlayer().sendMessage("§6Version §e§l" + AntiCombatLog.ins().getDescription().getVersion() + "§6.");
	}
	
}
