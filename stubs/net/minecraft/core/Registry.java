// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** A registry: ids given by the game at start, tags filled from data packs. */
public class Registry<T> {
    private final ResourceLocation key;
    private final ResourceLocation defaultKey;
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final SetMultimap<TagKey<T>, T> tags = HashMultimap.create();

    public Registry(ResourceLocation key, ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public ResourceLocation m_123023_() {
        return key;
    }

    /** The value's id, or the default id (air) for a value never registered. */
    public ResourceLocation m_7981_(T value) {
        return ids.getOrDefault(value, defaultKey);
    }

    public T register(ResourceLocation id, T value) {
        ids.put(value, id);
        return value;
    }

    /**
     * The game has no such call; its tags come from data packs.
     */
    public void addToTag(TagKey<T> tag, T value) {
        tags.put(tag, value);
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.containsEntry(tag, value);
    }
}
