// Stand-in for the server (stubs/): loads the plugin from plugin.yml and reads typed lines:
// "join NAME", "NAME /command args" (a player types it), "/command args" (the console types it).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public static void main(String[] argv) throws Exception {
        Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yml.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println(yml.get("name") + " " + yml.get("version") + " enabled");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("join") && words.length == 2) {
                if (Bukkit.getPlayer(words[1]) != null) {
                    System.out.println(words[1] + " is already online");
                } else if (Bukkit.join(words[1]) != null) {
                    System.out.println(words[1] + " joined the game");
                }
                continue;
            }
            CommandSender sender = Bukkit.getConsoleSender();
            if (!words[0].startsWith("/")) {
                sender = Bukkit.getPlayer(words[0]);
                if (sender == null || words.length < 2 || !words[1].startsWith("/")) {
                    System.out.println("Not an online player and a /command: " + line);
                    continue;
                }
                words = Arrays.copyOfRange(words, 1, words.length);
            }
            String label = words[0].substring(1).toLowerCase();
            // Only keys under commands are matched. Unlike Bukkit, this ignores aliases and
            // permissions declared in plugin.yml.
            Map<String, String> declared = commands.get(label);
            if (declared == null) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
                continue;
            }
            try {
                if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
                    // The usage string is sent exactly as plugin.yml declares it. Bukkit's
                    // PluginCommand first replaces <command> with the label and splits the string
                    // into lines.
                    sender.sendMessage(declared.get("usage"));
                }
            } catch (RuntimeException e) {
                sender.sendMessage("An internal error occurred while attempting to perform this command");
                System.out.println("[console] " + e);
            }
        }
    }
}
