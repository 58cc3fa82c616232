// Stand-in for Bukkit's Player, filled from the players file.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class Player extends OfflinePlayer implements CommandSender {

    private List<String> permissions = new ArrayList<>();
    private World world;
    private Location location;
    /** host:port */
    private String address;
    private int level;
    private float exp;
    private double health;
    private int ticksLived;
    private GameMode gameMode;
    private ItemStack itemInHand;
    private List<PotionEffect> potionEffects = new ArrayList<>();
    private List<ItemStack> inventory = new ArrayList<>(), enderChest = new ArrayList<>();

    public boolean hasPermission(String name) {
        // Only op or the exact name in the list grants here, unlike Bukkit, which also applies
        // child permissions and plugin.yml defaults.
        return isOp() || permissions.contains(name);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public InetSocketAddress getAddress() {
        int colon = address.lastIndexOf(':');
        return new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public Inventory getInventory() {
        return new Inventory(inventory);
    }

    public Inventory getEnderChest() {
        return new Inventory(enderChest);
    }

    /** The server prints what this player is shown. */
    public void openInventory(Inventory inventory) {
        // Prints the contents instead of opening a window.
        Bukkit.getServer().out.println(getName() + " sees " + inventory);
    }

    public int getLevel() {
        return level;
    }

    public float getExp() {
        return exp;
    }

    public double getHealth() {
        return health;
    }

    public int getTicksLived() {
        return ticksLived;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return potionEffects;
    }
}
