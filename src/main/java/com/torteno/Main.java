/*
 * Routes each plugin command by name to its own command class. msg and broadcast are dispatched
 * before any argument check, so they must validate their own arguments. The other commands need a
 * target name, and tempban also needs minutes. searchfor and kick fall through to one shared "not
 * online" reply after the switch.
 */
package com.torteno;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /** Hands each command to its class; false (the usage line) when a name or the minutes are missing. */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String name = cmd.getName();
        if (name.equals("msg")) {
            MsgCommand.runCommand(sender, cmd, label, args);
            return true;
        } else if (name.equals("broadcast")) {
            BroadcastCommand.runCommand(sender, label, cmd, args);
            return true;
        } else if (args.length < (name.equals("tempban") ? 2 : 1)) {
            return false;
        }
        switch (name) {
            case "ban":
                BanCommand.runCommand(sender, cmd, label, args);
                return true;
            case "tempban":
                TempBanCommand.runCommand(sender, args);
                return true;
            case "unban":
                UnbanCommand.runCommand(sender, cmd, label, args);
                return true;
            case "warn":
                WarnCommand.runCommand(sender, cmd, label, args);
                return true;
            case "searchfor":
                // Only a true result gets the "is online" reply here. A false result breaks to the
                // shared not-online message below the switch.
                if (SearchForCommand.runCommand(sender, cmd, label, args)) {
                    sender.sendMessage("§9Player Search> §7" + args[0] + " is online.");
                    return true;
                }
                break;
            case "kick":
                Player target = Bukkit.getPlayer(args[0]);
                // A null target breaks out of the switch to the same not-online reply that
                // searchfor uses.
                if (target != null) {
                    Utils.kick(target, Utils.buildReason(args));
                    return true;
                }
                break;
            default:
                // Names not listed here return false, so the server shows the usage line.
                return false;
        }
        sender.sendMessage("§9Player Search> §7That player doesn't appear to be online.");
        return true;
    }
}
