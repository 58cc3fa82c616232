// Stand-in for the Bukkit server: reads its players from a YAML file, enables the plug-in that
// plugin.yml names, and runs typed lines "<sender> <command> [args]".
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class Server {

    private List<Player> players = new ArrayList<>();
    private transient JavaPlugin plugin;
    /** Prints what senders receive and the inventories players are shown. */
    public transient PrintStream out;

    private final transient CommandSender console = new CommandSender() {
        public String getName() {
            return "console";
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public Player getPlayerExact(String name) {
        for (Player player : players) {
            if (player.isOnline() && player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public OfflinePlayer[] getOfflinePlayers() {
        return players.toArray(new OfflinePlayer[0]);
    }

    public static Server start(Reader playersFile, File pluginsFolder, PrintStream out) throws Exception {
        Yaml yaml = new Yaml(new Constructor(Server.class, new LoaderOptions()));
        yaml.setBeanAccess(BeanAccess.FIELD);
        Server server = yaml.load(playersFile);
        server.out = out;
        Bukkit.server = server;
        server.plugin = JavaPlugin.enable(pluginsFolder);
        return server;
    }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        // Unlike Bukkit's dispatchCommand, the first word names the sender, and an offline sender
        // or unknown command only prints one line.
        CommandSender sender = words[0].equals("console") ? console : getPlayerExact(words[0]);
        PluginCommand command = words.length < 2 ? null : plugin.getCommand(words[1]);
        if (sender == null || command == null) {
            out.println("No online player or no command: " + line);
        } else {
            command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Takes the players file; reads the typed lines from standard input. */
    public static void main(String[] args) throws Exception {
        Server server = start(Files.newBufferedReader(Path.of(args[0])), new File("plugins"),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            server.dispatch(line);
        }
        server.stop();
    }
}
