// Stand-in for a Bukkit server: it loads each plugin.yml on the class path, enables the plugins, runs each
// line of standard input as a console command and disables the plugins at its end. Its console prints each
// message on a line and has every permission, or only those that the system property "permissions" lists.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, CommandSender {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> owners = new HashMap<>();
	private final Map<String, String> usages = new HashMap<>();

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
			Map<String, Object> yml = new Yaml().load(url.openStream());
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
			plugin.server = server;
			server.plugins.put((String) yml.get("name"), plugin);
			Map<String, Map<String, String>> commands = (Map) yml.getOrDefault("commands", Map.of());
			for (String name : commands.keySet()) {
				server.owners.put(name, plugin);
				server.usages.put(name, commands.get(name).get("usage"));
			}
		}
		server.plugins.values().forEach(JavaPlugin::onEnable);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").split(" ");
			String label = words[0];
			JavaPlugin plugin = server.owners.get(label);
			if (plugin == null) {
				System.out.println("Unknown command: " + label);
			} else if (!plugin.onCommand(server, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println(server.usages.get(label).replace("<command>", label));
			}
		}
		server.plugins.values().forEach(JavaPlugin::onDisable);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		String only = System.getProperty("permissions");
		return only == null || Arrays.asList(only.split(",")).contains(name);
	}
}
