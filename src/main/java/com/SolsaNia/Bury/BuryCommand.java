/*
 * Handles the bury command. With exactly one argument, it either reloads the YAML config or, if
 * the argument names an online player, clears a two-block pocket 20 blocks below the highest block
 * in that player's column and teleports them into it. When graves are enabled in the config, it
 * also decorates the surface above. Grave type 1 places flowers and a sign. Grave type 2 places
 * flowers, a sign on a stone block and two chests. The prefix, config and reload method all come
 * from the plugin instance passed to the constructor.
 */
package com.SolsaNia.Bury;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuryCommand implements CommandExecutor {

	/**
	 * Plugin instance that supplies the message prefix, the config and the reload method.
	 */
	private Bury plugin;

	public BuryCommand(Bury instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		final String prefix = plugin.bPrefix;
		if (cmd.getName().equalsIgnoreCase("bury")) {
			if (sender.hasPermission("Bury.bury")) {
				// Any argument count other than one, such as none or two, only gets this error
				// message.
				if (args.length < 1 | args.length > 1) {
					sender.sendMessage(prefix + ChatColor.RED
							+ "Something's worng with your arguments!");
				} else if (args.length == 1) {
					// The reload keyword is checked before the player lookup, so it is never
					// treated as a player name.
					if (args[0].equalsIgnoreCase("reload")) {
						plugin.loadYamls();
						sender.sendMessage(prefix + ChatColor.GREEN
								+ "Config.yml is reloaded!");
					} else if (Bukkit.getPlayer(args[0]) != null) {
						final Player targetP = Bukkit.getPlayer(args[0]);
						final World world = targetP.getWorld();
						final Location loc = targetP.getLocation();
						// Example: if the highest block is at y=64, targetY is 44, and blocks at
						// y=44 and y=45 are cleared for the player's feet and head.
						final Block highestBlock  = world.getHighestBlockAt(loc);
						final Location targetLoc = highestBlock.getLocation();
						final double targetX = targetLoc.getX();
						final double targetZ = targetLoc.getZ();
						final double targetYH = targetLoc.getY();
						// Bury the player 20 blocks below the surface
						final double targetY = targetYH - 20;
						final Location first = new Location(world, targetX,
								targetY, targetZ);
						final Location bfirst = new Location(world, targetX,
								targetY + 1, targetZ);
						// Both blocks are cleared so that the two-block-tall player is not placed
						// inside solid blocks.
						world.getBlockAt(first).setType(Material.AIR);
						world.getBlockAt(bfirst).setType(Material.AIR);
						targetP.sendMessage(prefix + ChatColor.RED
								+ "You got burried!");
						targetP.teleport(first);
						if (plugin.config.getBoolean("Bury.Grave.Enabled")) {
							// A GraveType value other than 1 or 2 places no grave, although the
							// player is still buried.
							if (plugin.config.getInt("Bury.Grave.GraveType") == 1) {
								// The four decorations sit at the height of the highest block,
								// with roses on the x neighbours and yellow flowers on the z
								// neighbours.
								final Location plus1area = new Location(world,
										targetX + 1, targetYH, targetZ);
								final Location min1area = new Location(world,
										targetX - 1, targetYH, targetZ);
								final Location plus2area = new Location(world,
										targetX, targetYH, targetZ + 1);
								final Location min2area = new Location(world,
										targetX, targetYH, targetZ - 1);
								world.getBlockAt(plus1area).setType(
										Material.RED_ROSE);
								world.getBlockAt(min1area).setType(
										Material.RED_ROSE);
								world.getBlockAt(plus2area).setType(
										Material.YELLOW_FLOWER);
								world.getBlockAt(min2area).setType(
										Material.YELLOW_FLOWER);
								// Set to survival
								targetP.setGameMode(GameMode.SURVIVAL);
								// Place sign
								final Location tls1 = new Location(world,
										targetX + 1, targetYH, targetZ);
								// This is the same position as plus1area, so the sign replaces the
								// rose placed there just before.
								final Block bls1 = world.getBlockAt(tls1);
								// Change the block to sign
								bls1.setType(Material.SIGN_POST);
								final Sign sign1 = (Sign) bls1.getState();
								final org.bukkit.material.Sign signData = (org.bukkit.material.Sign) sign1
										.getData();
								signData.setFacingDirection(BlockFace.NORTH);
								// Change the text
								sign1.setLine(0, ChatColor.RED + "Rest");
								sign1.setLine(1, ChatColor.RED + "In");
								sign1.setLine(2, ChatColor.RED + "Peace");
								// The last sign line holds the buried player's name.
								sign1.setLine(3, ChatColor.WHITE
										+ targetP.getName());
								// Commit the change
								sign1.update();
							} else if (plugin.config.getInt("Bury.Grave.GraveType") == 2) {
								final Location plus1area = new Location(world,
										targetX + 1, targetYH, targetZ);
								final Location min1area = new Location(world,
										targetX - 1, targetYH, targetZ);
								final Location plus2area = new Location(world,
										targetX, targetYH, targetZ + 1);
								final Location min2area = new Location(world,
										targetX, targetYH, targetZ - 1);
								world.getBlockAt(plus1area).setType(
										Material.RED_ROSE);
								world.getBlockAt(min1area).setType(
										Material.RED_ROSE);
								world.getBlockAt(plus2area).setType(
										Material.YELLOW_FLOWER);
								world.getBlockAt(min2area).setType(
										Material.YELLOW_FLOWER);
								// Set to survival
								targetP.setGameMode(GameMode.SURVIVAL);
								// Place sign
								final Location tls1 = new Location(world,
										targetX, targetYH + 1, targetZ + 2);
								final Location sblock = new Location(world,
										targetX, targetYH, targetZ + 2);
								world.getBlockAt(sblock).setType(Material.STONE);
								final Block bls1 = world.getBlockAt(tls1);
								// Change the block into sign
								bls1.setType(Material.SIGN_POST);
								final Sign sign1 = (Sign) bls1.getState();
								final org.bukkit.material.Sign signData = (org.bukkit.material.Sign) sign1
										.getData();
								signData.setFacingDirection(BlockFace.EAST);
								// Change the text on the sign
								sign1.setLine(0, ChatColor.RED + "Rest");
								sign1.setLine(1, ChatColor.RED + "In");
								sign1.setLine(2, ChatColor.RED + "Peace");
								sign1.setLine(3, ChatColor.WHITE
										+ targetP.getName());
								// Commit the change
								sign1.update();
								// Spawn chests
								final Location chest1 = new Location(world,
										targetX, targetYH, targetZ);
								final Location chest2 = new Location(world,
										targetX, targetYH, targetZ + 1);
								world.getBlockAt(chest1).setType(Material.CHEST);
								world.getBlockAt(chest2).setType(Material.CHEST);
							}
						}
					} else {
						sender.sendMessage(prefix + ChatColor.RED
								+ "The selected player isn't online!");
					}
				}
			}
		}
		// Returns true on every path, including when the sender lacks permission, which then
		// produces no message at all.
		return true;
	}

}
