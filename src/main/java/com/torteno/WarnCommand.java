/*
 * Publicly announces a warning against an online player named by the first argument, and credits
 * the sender.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarnCommand {
    
    public static void runCommand(CommandSender sender, Command cmd, String label, String[] args){

        Player player = (Player) sender;
        Player target = Bukkit.getPlayer(args[0]);
        // A failed lookup and an offline player both lead to the not-online message, which goes
        // only to the sender.
        if (target == null || target.isOnline() == false) {
            player.sendMessage("§9Player Search> §7That player doesn't appear to be online.");
        } else {
            String reason = Utils.buildReason(args);
            Bukkit.broadcastMessage(" §9Punish>§7 " + target.getName() + " was issued a friendly warning by: " + player.getName() + " for: " + reason);
    }
  }
}
