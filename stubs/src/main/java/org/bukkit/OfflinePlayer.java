// Stand-in for Bukkit's OfflinePlayer: a player who has played, filled from the players file.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {

    private String name;
    private boolean online;
    private long firstPlayed, lastPlayed;
    private UUID uniqueId;
    private boolean banned, op;

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    public long getFirstPlayed() {
        return firstPlayed;
    }

    public long getLastPlayed() {
        return lastPlayed;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isOp() {
        return op;
    }
}
