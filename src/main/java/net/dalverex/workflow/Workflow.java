/*
 * Bukkit plugin entry point: when enabled it first passes the plugin instance to Messages, then
 * binds four command names to their executors; disabling does nothing.
 */
package net.dalverex.workflow;

import net.dalverex.commands.CommandEnderchest;
import net.dalverex.commands.CommandGameInfo;
import net.dalverex.commands.CommandInventory;
import net.dalverex.commands.CommandTechInfo;
import net.dalverex.utils.Messages;

import org.bukkit.plugin.java.JavaPlugin;

public final class Workflow extends JavaPlugin {

    @Override
    public void onEnable() {
        Messages.initialize(this);
        // Each name must be declared in plugin.yml, since getCommand returns null for undeclared
        // commands.
        getCommand("infogen").setExecutor(new CommandTechInfo());
        getCommand("infoinv").setExecutor(new CommandInventory());
        getCommand("infogame").setExecutor(new CommandGameInfo());
        getCommand("infoechest").setExecutor(new CommandEnderchest());
    }

    @Override
    public void onDisable() {
    }
}
