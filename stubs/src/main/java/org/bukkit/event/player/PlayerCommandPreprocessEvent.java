// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, which keeps this flag private behind isCancelled(), this stub exposes it as a
 * public field.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private final String message;
	public boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
