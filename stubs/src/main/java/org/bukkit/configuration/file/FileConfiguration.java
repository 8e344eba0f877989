// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> root;

	public FileConfiguration(Map<?, ?> root) {
		this.root = root;
	}

	// Follows a dotted path through the nested maps.
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public boolean getBoolean(String path) {
		// A missing key throws here; Bukkit returns false, or 0 for getInt.
		return (Boolean) get(path);
	}

	public int getInt(String path) {
		return (Integer) get(path);
	}
}
