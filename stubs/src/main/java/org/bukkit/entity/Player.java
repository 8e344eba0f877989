// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public boolean op;
	private final String name;
	private Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Op status alone decides any permission here.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("To " + name + ": " + message);
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
		System.out.println(name + " is at " + to);
	}

	public void setGameMode(GameMode mode) {
		// Only prints; Bukkit's changes the mode.
		System.out.println(name + " plays " + mode);
	}
}
