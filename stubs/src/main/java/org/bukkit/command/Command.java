package org.bukkit.command;

// Stand-in for Bukkit's Command: its usage.
public class Command {

    protected final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }
}
