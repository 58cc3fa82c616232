// Stand-in for Bukkit's CommandSender: the server prints each message, led by the sender's name.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {

    String getName();

    boolean hasPermission(String name);

    default void sendMessage(String message) {
        Bukkit.getServer().out.println(getName() + ": " + message);
    }
}
