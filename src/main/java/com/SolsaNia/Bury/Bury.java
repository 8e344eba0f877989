/*
 * Enables the plugin: the bundled config is copied to the data folder only when missing, then read
 * into config, and bury commands go to BuryCommand.
 */
package com.SolsaNia.Bury;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: loads config.yml and hands /bury to BuryCommand.
 */
public class Bury extends JavaPlugin {

	// Put before every message
	public String bPrefix = ChatColor.GREEN + "[Bury] ";
	public FileConfiguration config;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		loadYamls();
		getCommand("bury").setExecutor(new BuryCommand(this));
	}

	// Reads config.yml from the data folder
	public void loadYamls() {
		reloadConfig();
		config = getConfig();
	}

}
