/*
 * Static checks against CombatLog's shared lists: tags match by Player object, bans by UUID, so a
 * ban still applies after reconnecting.
 */
package me.Jay.CombatLog.utils;

import me.Jay.CombatLog.combatlog.CombatLog;

import org.bukkit.entity.Player;

public class CombatPlayer {
	
	public static boolean isTagged(Player p) {
		if (CombatLog.tagged.contains(p)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isBanned(Player p) {
		if (CombatLog.banned.contains(p.getUniqueId())) {
			return true;
		} else {
			return false;
		}
	}

}
