// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only five tags, where the game's ItemTags defines many more.
 */
public final class ItemTags {
    public static final TagKey<Item> f_271388_ = bind("swords");
    public static final TagKey<Item> f_271360_ = bind("pickaxes");
    public static final TagKey<Item> f_271207_ = bind("axes");
    public static final TagKey<Item> f_271138_ = bind("shovels");
    public static final TagKey<Item> f_271298_ = bind("hoes");

    private static TagKey<Item> bind(String path) {
        return TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("minecraft", path));
    }
}
