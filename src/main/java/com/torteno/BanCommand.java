/*
 * Permanently bans the player named by the first argument, with a reason that Utils assembles from
 * the arguments.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class BanCommand {
    
    public static void runCommand(CommandSender sender, Command cmd, String label, String[] args){

        String target = args[0];

        String reason = Utils.buildReason(args);

            Utils.permBan(target, reason, sender);
            // The ban is announced to all online players, not only the sender.
            Bukkit.broadcastMessage("§9Punish> §7 " + target + " has been banned for §2" + reason);

        return;
    }
}
