// Stand-in for the Bukkit API (stubs/): whoever types a command; keeps and prints what it receives.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    /**
     * Not part of Bukkit; tests read it.
     */
    public final List<String> received = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[to " + name + "] " + message);
    }
}
