// Stand-in for the Bukkit API (stubs/): a ban list kept in memory.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BanList {

    public enum Type { NAME }

    public record Entry(String reason, Date expiration) {}

    private final Map<String, Entry> entries = new HashMap<>();

    /**
     * The source is dropped here, while Bukkit's ban entries keep it.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        entries.put(target.toLowerCase(), new Entry(reason, expires));
    }

    /** The entry for target, or null; a ban whose expiry date has passed is lifted here. */
    public Entry getBanEntry(String target) {
        Entry entry = entries.get(target.toLowerCase());
        if (entry != null && entry.expiration() != null && !entry.expiration().after(new Date())) {
            pardon(target);
            return null;
        }
        return entry;
    }

    public boolean isBanned(String target) {
        return getBanEntry(target) != null;
    }

    public void pardon(String target) {
        entries.remove(target.toLowerCase());
    }
}
