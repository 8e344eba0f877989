// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public void setType(Material type) {
		location.getWorld().blocks.put(location.toString(), type);
		System.out.println(type + " at " + location);
	}

	/**
	 * Always a Sign here; Bukkit returns a BlockState.
	 */
	public Sign getState() {
		return new Sign(location);
	}
}
