// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier) {
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }
}
