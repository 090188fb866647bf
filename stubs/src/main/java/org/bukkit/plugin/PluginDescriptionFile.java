// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.HashMap;

public class PluginDescriptionFile extends HashMap<String, Object> {
	public String getVersion() {
		// A missing version gives "null" here; Bukkit rejects such a plugin.yml.
		return String.valueOf(get("version"));
	}
}
