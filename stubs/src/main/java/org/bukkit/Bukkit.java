// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	/**
	 * Returns nothing here, unlike Bukkit, which returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : server.online.values()) {
			player.sendMessage(message);
		}
		server.print(message);
	}
}
