// Stand-in for the Bukkit API (stubs/): the server's players, console and ban lists, in memory.
package org.bukkit;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<BanList.Type, BanList> banLists = new EnumMap<>(BanList.Type.class);
    private static final CommandSender console = new CommandSender("CONSOLE");

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static void broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    /**
     * Exact names only here, while Bukkit's getPlayer also matches a name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        Player player = getPlayer(name);
        return player != null ? player : () -> name;
    }

    public static BanList getBanList(BanList.Type type) {
        return banLists.computeIfAbsent(type, t -> new BanList());
    }

    /** The server's part: a player joins, or is refused with the ban's reason. */
    public static Player join(String name) {
        BanList.Entry ban = getBanList(BanList.Type.NAME).getBanEntry(name);
        if (ban != null) {
            System.out.println("[" + name + " refused] " + ban.reason().trim());
            return null;
        }
        Player player = new Player(name);
        players.put(name.toLowerCase(), player);
        return player;
    }

    /** The server's part: a player leaves. */
    public static void quit(Player player) {
        players.remove(player.getName().toLowerCase(), player);
    }
}
