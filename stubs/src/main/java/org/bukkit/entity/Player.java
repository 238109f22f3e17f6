// Stand-in for the Bukkit API (stubs/): a player on the server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements OfflinePlayer {

    public Player(String name) {
        super(name);
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(getName()) == this;
    }

    public void kickPlayer(String message) {
        Bukkit.quit(this);
        System.out.println("[" + getName() + " kicked] " + message);
    }
}
