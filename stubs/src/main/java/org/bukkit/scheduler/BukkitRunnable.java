// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public long next, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.period = period;
		plugin.getServer().schedule(this, delay);
	}

	public void cancel() {
		// Cancelling an unscheduled task does nothing here; Bukkit throws IllegalStateException.
		Bukkit.server.tasks.remove(this);
	}
}
