// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /** Attack damage. */
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage");
}
