package org.bukkit;

// Stand-in for Bukkit's Material: an item type, by name.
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
