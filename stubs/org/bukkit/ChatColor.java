// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more codes.
	 */
	DARK_RED('4'), RED('c'), GOLD('6'), BLUE('9'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
