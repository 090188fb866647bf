// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Kept across logins. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public void sendMessage(String message) {
		Bukkit.server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Only granted names count; Bukkit also applies each permission's declared default.
		return permissions.contains(permission);
	}
}
