/*
 * Reports whether Bukkit.getPlayer finds the player named by the first argument, and sends nothing
 * to anyone.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SearchForCommand {

    public static boolean runCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player playerToFind = Bukkit.getPlayer(args[0]);
        // A null lookup means no match, so the result is false.
        if (playerToFind == null) {
            return false;
        } else {
            return true;
        }
    }
}
