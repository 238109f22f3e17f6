/*
 * Static helpers for moderation commands: they join command arguments into reason or message text,
 * and apply name-based bans, unbans and kicks through the Bukkit API. Each ban stores the whole
 * padded reminder as its reason, so the server shows that text to the banned player.
 */
package com.torteno;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Utils {
	
/**
 * Skips args[0] and joins the rest with single spaces, so {"x","spam","links"} gives "spam links";
 * a single argument gives an empty string.
 */
public static String buildReason(String[] args) {
		
		StringBuilder builder = new StringBuilder();
		for (int i = 1; i < args.length; i++) {
			builder.append(args[i]);
			builder.append(" ");
		}		
		String reason = builder.toString().trim();
		return reason;
	}
	
	public static String buildMessage(String[] args) {
		
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			b.append(args[i]);
			b.append(" ");
		}
		String message = b.toString().trim();
		return message;
	}
	
	/**
	 * Skips the first two arguments, so {"x","30","spam"} gives "spam".
	 */
	public static String buildTempBanReason(final String[] args) {
		
		StringBuilder builder = new StringBuilder();
		for (int i = 2; i < args.length; i++) {
			builder.append(args[i]);
			builder.append(" ");
		}		
		String reason = builder.toString().trim();
		return reason;
	}
	
	public static void permBan(String targetName, String reason, CommandSender sender) {
		
		String bumper = StringUtils.repeat("\n ", 35);
		String banReminder = bumper + "§9§lSorry, you have been banned from this server. §2§lReason: "+reason+
				"§1§lYour ban will be removed at: Permanent" + bumper;
		// A null expiry makes the ban permanent.
		Bukkit.getBanList(BanList.Type.NAME).addBan(targetName, banReminder, null, null);
	}
	
	/**
	 * The minute count is multiplied as a long, so large values don't overflow int; 30 minutes
	 * adds 1,800,000 ms.
	 */
	public static void tempBan(String targetName, String reason, int time, Player sender) {
		
		String bumper = StringUtils.repeat("\n", 35);
		// time is in minutes
		Date timeLeft = new Date(System.currentTimeMillis() + time * 1000L * 60);
		String timeLeftString = timeLeft.toString();
		String banReminder = bumper + "§9§l Sorry, you have been banned from this server. §2§lReason: "+reason+
				"§1§lYour ban will be removed at: " + timeLeftString + bumper;
		// Passing the expiry date lets the server lift the ban itself once it passes.
		Bukkit.getBanList(BanList.Type.NAME).addBan(targetName, banReminder, timeLeft, null);
	}
	
	public static void unban(String targetName, CommandSender sender) {
		
		Bukkit.getBanList(BanList.Type.NAME).pardon(targetName);
		sender.sendMessage("§9Punish> §7Successfully un-banned "+targetName);
	}
	
	public static void kick(Player player, String reason) {
		
		player.kickPlayer("§c§lYou have been kicked for: " + reason);
	}
}
