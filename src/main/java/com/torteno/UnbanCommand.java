/*
 * Lifts a name ban for the player named by the first argument, and tells the sender when no such
 * ban exists.
 */
package com.torteno;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class UnbanCommand {
    
    public static void runCommand(CommandSender sender, Command cmd, String label, String[] args){

        // The lookup result decides which name is checked: the raw argument when it is null, and
        // otherwise the name that Bukkit resolves for that player.
        OfflinePlayer playerToPardon = Bukkit.getOfflinePlayer(args[0]);
        if (playerToPardon == null) {

            String targetName = args[0];
            BanList nameBans = Bukkit.getBanList(BanList.Type.NAME);
            // Only names found in the NAME ban list are passed on to Utils.unban.
            if(nameBans.isBanned(targetName) == false){
                sender.sendMessage("§9Punish> §7That player does not appear to be banned.");
            } else{
                Utils.unban(targetName, sender);
            }
        } else{
            String targetName = playerToPardon.getName();
            BanList nameBans = Bukkit.getBanList(BanList.Type.NAME);
            if (nameBans.isBanned(targetName) == false) {
                sender.sendMessage("§9Punish> §7That player does not appear to be banned.");
            } else {
                Utils.unban(targetName, sender);
            }
        }
        
    }
}
