package me.Jay.CombatLog.combatlog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.Jay.CombatLog.AntiCombatLog;
import me.Jay.CombatLog.utils.CombatPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class CombatLog implements Listener {

	public static List<Player> tagged = new ArrayList<Player>();
	/**
	 * Holds UUIDs rather than Player objects, because a player who logs back in gets a new Player
	 * object.
	 */
	public static List<UUID> banned = new ArrayList<UUID>();
	
	@EventHandler
	public void hit(EntityDamageByEntityEvent e) {
		// Only player-versus-player damage tags anyone
		if (!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof Player)) {
			return;
		}
		// Tags both players unless both are already tagged, and adds the pair even if one of them
		// was.
		if (!tagged.contains(e.getDamager()) || !tagged.contains(e.getEntity())) {
			((Player) e.getDamager()).sendMessage("§6You have combat tagged §e" + ((Player) e.getEntity()).getName() + "§6. §e§lDO NOT LOGOUT!");
			((Player) e.getEntity()).sendMessage("§e" + ((Player) e.getDamager()).getName() + " §6has combat tagged you! §e§lDO NOT LOGOUT!");
			
			tagged.add((Player) e.getDamager());
			tagged.add((Player) e.getEntity());
			
			// Counts down once per second until the tag expires
			new BukkitRunnable() {
				
				// Read when the timer starts, so a reload only affects later tags. The task runs
				// every 20 ticks from one second after the hit, so the tag ends TagTime seconds
				// after the hit.
				int tagtime = AntiCombatLog.ins().getConfig().getInt("TagTime");
				
				@Override
				public void run() {
					tagtime--;
					if (tagtime == 0) {
						cancel();
						// Neither player is untagged or messaged unless both are still in the
						// list.
						if (CombatLog.tagged.contains(e.getDamager()) && CombatLog.tagged.contains(e.getEntity())) {
							((Player) e.getDamager()).sendMessage("§6You are no longer combat tagged. You may logout.");
							((Player) e.getEntity()).sendMessage("§6You are no longer combat tagged. You may logout.");
							CombatLog.tagged.remove(e.getDamager());
							CombatLog.tagged.remove(e.getEntity());
						}
					}
				}
				
			}.runTaskTimer(AntiCombatLog.ins(), 20L, 20L);
		}
	}
	
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		if (CombatPlayer.isTagged(e.getPlayer())) {
			Bukkit.broadcastMessage("§e" + e.getPlayer().getName() + " §6has been §e§lBANNED §6for combat logging!");
			
			banned.add(e.getPlayer().getUniqueId());
			
			// Counts down once per second until the ban expires
			new BukkitRunnable() {
				
				// Uses the same timing as the tag, so the ban lifts BanTime seconds after the quit.
				int bantime = AntiCombatLog.ins().getConfig().getInt("BanTime");
				
				@Override
				public void run() {
					bantime--;
					if (bantime == 0) {
						cancel();
						CombatLog.banned.remove(e.getPlayer().getUniqueId());
					}
				}
			}.runTaskTimer(AntiCombatLog.ins(), 20L, 20L);
		}
	}
	
	@EventHandler
	public void login(PlayerLoginEvent e) {
		if (CombatPlayer.isBanned(e.getPlayer())) {
			e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§6You are §e§lBANNED §6for combat logging! \n Please wait until your ban expires.");
		}
	}
	
	@EventHandler
	public void command(PlayerCommandPreprocessEvent e) {
		if (CombatPlayer.isTagged(e.getPlayer())) {
			// Blocks every command, including /anticombatlog, until the tag ends.
			if (e.getMessage().startsWith("/")) {
				e.setCancelled(true);
				e.getPlayer().sendMessage("§6You may not run commands while §e§lCOMBAT TAGGED§6.");
			}
		}
	}
	
}
