// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> f_257033_ =
        new Registry<>(new ResourceLocation("minecraft", "item"), new ResourceLocation("minecraft", "air"));
}
