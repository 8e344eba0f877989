// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

// Flat: stone below y 63, grass at 63, air above, but for the blocks that are set.
public class World {
	/**
	 * Set blocks keyed by location text; Bukkit exposes no such map.
	 */
	public final Map<String, Material> blocks = new HashMap<>();

	public Block getBlockAt(Location loc) {
		return new Block(new Location(this, Math.floor(loc.getX()), Math.floor(loc.getY()), Math.floor(loc.getZ())));
	}

	public Block getHighestBlockAt(Location loc) {
		for (int y = 255;; y--) {
			final Block block = getBlockAt(new Location(this, loc.getX(), y, loc.getZ()));
			if (blocks.getOrDefault(block.getLocation().toString(), y < 63 ? Material.STONE : y == 63 ? Material.GRASS : Material.AIR) != Material.AIR) {
				return block;
			}
		}
	}
}
