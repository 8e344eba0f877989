// Bukkit API stand-in.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class Sign {
	public BlockFace facing;

	public void setFacingDirection(BlockFace face) {
		// Only stores the face; Bukkit's updates the block data.
		facing = face;
	}
}
