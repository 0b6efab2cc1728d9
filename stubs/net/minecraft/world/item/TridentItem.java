// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.world.item;

/**
 * The game's trident has main-hand attack damage by default; this one has none.
 */
public class TridentItem extends Item {
}
