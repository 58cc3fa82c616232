// Stand-in for Bukkit's ItemStack: its type only.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;

    public ItemStack(String type) {
        this.type = new Material(type);
    }

    public Material getType() {
        return type;
    }

    @Override
    public String toString() {
        // Gives only the type name, unlike Bukkit, which adds the amount.
        return type.toString();
    }
}
