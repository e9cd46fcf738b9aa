/*
 * Bukkit plugin that logs on enable and disable whether the Vault plugin is loaded, and answers
 * /crafting with text help. onCommand checks the crafting.use permission, requires exactly one
 * argument, then matches it case-insensitively to a help list or a recipe grid for a pickaxe or an
 * axe. Each of these has its own permission.
 */
package me.allalio.Crafting;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Crafting extends JavaPlugin {
	/**
	 * Shared reply for every failed permission check; each check then returns true so Bukkit does
	 * not also print the usage text.
	 */
	private String noPerm = ChatColor.DARK_RED
			+ "You don't have permission to use that command!";
	private String invArg = ChatColor.RED + "Invalid command. Use " + ChatColor.BOLD
			+ " /crafting help " + ChatColor.RESET + ChatColor.RED
			+ "for help!";
	String version = "1.0";

	@Override
	public void onEnable() {
		// The two Vault checks test opposite conditions, so one of the two messages is printed on
		// enable.
		if (getServer().getPluginManager().getPlugin("Vault") != null) {
			System.out.println("[Crafting] Crafting found plugin : VAULT");
			System.out
					.println("[Crafting] Vault would later fix some bugs so can come. Thanks for use it.");
		}
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			System.out
					.println("[Crafting] You should have vault.");
		}
		System.out.println("[Crafting] Crafting by plugindev has been enabled! Current version: "
				+ version);
	}

	@Override
	public void onDisable() {
		System.out.println("[Crafting] Crafting by plugindev has been disabled! Current version: "
				+ version);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// If the player typed /crafting then do the following...
		if (cmd.getName().equalsIgnoreCase("crafting")) {
			if(!sender.hasPermission("crafting.use")) {
				sender.sendMessage(noPerm);
				return true;
			}
			// Returning false here makes Bukkit also show the command's usage text after this
			// message; /crafting pickaxe axe lands here.
			if (args.length > 1) {
				sender.sendMessage("Maybe only enter 1 thing?");
				return false;
			}
			if (args.length < 1) {
				sender.sendMessage("What you need help with?!");
				return false;
			}
			if (args[0].equalsIgnoreCase("help")) {
				if(!sender.hasPermission("crafting.help")) {
					sender.sendMessage(noPerm);
					return true;
				}
				sender.sendMessage(ChatColor.GOLD
						+ "Crafting made by plugindev. Version: " + version);
				sender.sendMessage(ChatColor.GOLD
						+ "¤¤¤¤¤ Commands ¤¤¤¤¤");
				sender.sendMessage(ChatColor.BLUE + "/Crafting Pickaxe");
			} else if (args[0].equalsIgnoreCase("pickaxe")) {
				if(!sender.hasPermission("crafting.pickaxe")) {
					sender.sendMessage(noPerm);
					return true;
				}
				sender.sendMessage(ChatColor.GOLD + "Codes:");
				sender.sendMessage(ChatColor.GOLD + 
						"- = Material(Wooden planks/Diamond/Gold Ingot/Iron Ingot/Cobblestone)");
				sender.sendMessage(ChatColor.GOLD + "| = Stick");
				sender.sendMessage(ChatColor.GOLD + ". = Nothing, like air!");
				sender.sendMessage(ChatColor.BLUE + "Crafting:");
				// Each of these three lines is one row of the 3x3 crafting grid, read with the
				// codes above: the top row is all material and the stick runs down the middle
				// column.
				sender.sendMessage(ChatColor.BLUE + "---");
				sender.sendMessage(ChatColor.BLUE + ".|.");
				sender.sendMessage(ChatColor.BLUE + ".|.");
				sender.sendMessage(ChatColor.WHITE + "Result:");
				sender.sendMessage(ChatColor.WHITE + 
						"A Wooden/Diamond/Gold/Ingot/Stone PICKAXE.");
			} else if (args[0].equalsIgnoreCase("axe")) {
				if(!sender.hasPermission("crafting.axe")) {
					sender.sendMessage(noPerm);
					return true;
				}
				sender.sendMessage(ChatColor.GOLD + "Codes:");
				sender.sendMessage(ChatColor.GOLD + 
						"- = Material(Wooden planks/Diamond/Gold Ingot/Iron Ingot/Cobblestone)");
				sender.sendMessage(ChatColor.GOLD + "| = Stick");
				sender.sendMessage(ChatColor.GOLD + ". = Nothing, like air!");
				sender.sendMessage(ChatColor.BLUE + "Crafting:");
				// Two materials sit in the top row and one beside the stick in the middle row.
				sender.sendMessage(ChatColor.BLUE + "--.");
				sender.sendMessage(ChatColor.BLUE + "-|.");
				sender.sendMessage(ChatColor.BLUE + ".|.");
				sender.sendMessage(ChatColor.WHITE + "Result:");
				sender.sendMessage(ChatColor.WHITE + 
						"A Wooden/Diamond/Gold/Ingot/Stone AXE.");
			} else {
				// An unknown subcommand returns true, so the usage text is not shown.
				sender.sendMessage(ChatColor.RED + "Error: /Crafting Help");
				sender.sendMessage(invArg);
			}
			// The help, pickaxe, axe and unknown-subcommand branches all reach this return.
			return true;
		}
		return false;
	}
}
