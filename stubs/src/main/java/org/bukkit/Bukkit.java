// Bukkit API stand-in, and the stand-in server as main.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static List<Player> players;
	private static final CommandSender console = new CommandSender() {
		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}
	};

	/**
	 * Only a whole name matches here, in any case; Bukkit's also falls back to an online name
	 * starting with the given text.
	 */
	public static Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Not in Bukkit: enables plugin.yml's main class, then runs each input line as sender, command
	 * and arguments.
	 */
	public static void main(String[] args) throws Exception {
		final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		final World world = new World();
		players = new ArrayList<>();
		for (int i = 0; i < args.length; i++) {
			players.add(new Player(args[i], new Location(world, 10 * i, 64, 0)));
		}
		final Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			final String[] words = in.nextLine().trim().split(" +");
			final CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			final Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if (words.length == 2 && words[0].equals("op") && getPlayer(words[1]) != null) {
				getPlayer(words[1]).op = true;
			} else if (sender != null && command != null) {
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				System.out.println("Unknown command");
			}
		}
	}
}
