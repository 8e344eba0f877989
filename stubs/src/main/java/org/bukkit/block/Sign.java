// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;

public class Sign {
	private final Location location;
	private final org.bukkit.material.Sign data = new org.bukkit.material.Sign();
	private final String[] lines = new String[4];

	public Sign(Location location) {
		this.location = location;
	}

	public org.bukkit.material.Sign getData() {
		return data;
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Only prints the sign; Bukkit's writes it to the world.
	 */
	public void update() {
		System.out.println("Sign facing " + data.facing + " at " + location + ": " + String.join(" ", lines));
	}
}
