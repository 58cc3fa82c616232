// Stand-in for Bukkit's Material: an item type, by name.
package org.bukkit;

public final class Material {

    private final String name;

    public Material(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
