/*
 * Temporarily bans the player named in args[0] for the time given in args[1], then announces the
 * ban to everyone.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TempBanCommand {

    public static void runCommand(CommandSender sender, String[] args) {

            Player player = (Player) sender;
            String targetName = args[0];
            // Integer.parseInt throws NumberFormatException if the second argument is not a whole
            // number, and it does so before any ban is applied.
            int time = Integer.parseInt(args[1]);

            String reason = Utils.buildTempBanReason(args);
            Utils.tempBan(targetName, reason, time, player);
            Bukkit.broadcastMessage("§9Punish> §7" + targetName + " has been banned for: " + "§2" + reason);
            return;
        }
}
