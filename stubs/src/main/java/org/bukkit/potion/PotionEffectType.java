// Stand-in for Bukkit's PotionEffectType: its name only.
package org.bukkit.potion;

public class PotionEffectType {

    private final String name;

    public PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
