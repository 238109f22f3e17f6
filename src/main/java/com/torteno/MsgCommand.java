/*
 * Sends a private message from one player to an online player named by the first argument, and
 * echoes it back to the sender.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand {
    
    public static void runCommand(CommandSender sender, Command cmd, String label, String[] args){

        // The cast assumes the sender is a Player.
        Player player = (Player) sender;
        // Zero and one argument are both rejected, because a recipient and at least one word of
        // message are needed.
        if(args.length == 0){
            player.sendMessage("§9Private Message> §7Not enough arguments to perform this command.");
            return;
        } else if(args.length == 1){
            player.sendMessage("§9Private Message> §7Not enough arguments to perform this command.");
            return;
        } else{
            Player playerToMsg = Bukkit.getPlayer(args[0]);
            if (playerToMsg == null) {
                player.sendMessage("§9Private Message> §7That player doesn't appear to be online.");
            } else {
                // The argument array goes through the same Utils helper that the ban and warn
                // commands use for their reasons.
                String message = Utils.buildReason(args);
                playerToMsg.sendMessage("§2§l" + player.getName() + " to you> §b§l" + message);
                player.sendMessage("§2§l" + player.getName() + " to " + playerToMsg.getName() + " > §b§l" + message);
            }
        }
    }
}
