// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        // The game also treats a stack of air as empty; this stub does not.
        return this == f_41583_ || item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return BuiltInRegistries.f_257033_.isInTag(tag, item);
    }

    /** The stack's own tag, created on first use. */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }
}
