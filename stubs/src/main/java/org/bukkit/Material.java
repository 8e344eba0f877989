// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only seven of Bukkit's materials are defined here.
	 */
	AIR, STONE, GRASS, RED_ROSE, YELLOW_FLOWER, SIGN_POST, CHEST
}
