// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/** Names a tag of one registry; equal when registry and id are. */
public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceLocation registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
}
