// Stand-in for Minecraft 1.20.1 (the host): only what this mod calls, by runtime names.
package net.minecraft.world.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class Item {
    private final Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> modifiers = new EnumMap<>(EquipmentSlot.class);

    /** The item's default attribute modifiers for that slot; empty unless it was given some. */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return modifiers.getOrDefault(slot, ImmutableMultimap.of());
    }

    /**
     * The game has no such method; its items override m_7167_ instead.
     */
    public Item withModifier(EquipmentSlot slot, Attribute attribute, AttributeModifier modifier) {
        modifiers.computeIfAbsent(slot, s -> ArrayListMultimap.create()).put(attribute, modifier);
        return this;
    }
}
