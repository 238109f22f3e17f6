/*
 * Broadcasts a server-wide message with the sender's name in bold as its prefix.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class BroadcastCommand {
    
    public static void runCommand(CommandSender sender, String label, Command cmd, String[] args){
        
        String message = Utils.buildMessage(args);
        // The § sequences are chat formatting codes that style the name prefix.
        Bukkit.broadcastMessage("§2§l" + sender.getName() + "> " + message);
    }
}
