// Stand-in for Bukkit's Location: coordinates, read as the block that holds them.
package org.bukkit;

public class Location {

    private double x, y, z;

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }
}
