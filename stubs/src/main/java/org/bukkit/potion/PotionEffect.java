// Stand-in for Bukkit's PotionEffect: its type only.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;

    public PotionEffect(String type) {
        this.type = new PotionEffectType(type);
    }

    public PotionEffectType getType() {
        return type;
    }
}
