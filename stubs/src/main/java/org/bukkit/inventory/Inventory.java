// Stand-in for Bukkit's Inventory: the items it holds.
package org.bukkit.inventory;

import java.util.List;

public class Inventory {

    private final List<ItemStack> contents;

    public Inventory(List<ItemStack> contents) {
        this.contents = contents;
    }

    @Override
    public String toString() {
        return contents.toString();
    }
}
