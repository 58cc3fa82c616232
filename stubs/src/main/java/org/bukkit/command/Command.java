// Stand-in for Bukkit's Command: its usage.
package org.bukkit.command;

public class Command {

    protected final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }
}
