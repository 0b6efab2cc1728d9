/*
 * Loads TemplateMod by reflection and prints its @Mod id and platform target. It then registers
 * ten items in the shared item registry, tags three of them, and prints one row of ItemTypeUtils
 * results for each item and for the empty stack. Registration and tagging must come first, because
 * ids and tag membership are looked up in the registry when rows print. It ends by reinforcing a
 * sword stack and reading the level back from the stack's tag.
 */
package com.example.template;

import architectury_inject_puyu_common_9f754f898da44d5ca1d6731e112d3491_6166fee611c75c5f2494267eda3bc6b012548dfb60e1815596c1d29a5ef4dae3puyucommon107puyu1201devjar.PlatformMethods;
import com.example.template.item.ItemTypeUtils;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.fml.common.Mod;

/** Plays the host's part on the stand-in in stubs/: loads the mod, registers and tags items, then asks the mod about them. */
public class ExampleHost {
    /**
     * Its components, named m_6604_ and m_6624_, are the accessors Tier declares, so
     * ExampleTier(3, 8.0F) reports mining level 3 and mining speed 8.0.
     */
    record ExampleTier(int m_6604_, float m_6624_) implements Tier {}

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName("com.example.template.TemplateMod");
        modClass.getDeclaredConstructor().newInstance();
        // The @Mod annotation can be read here because it has RUNTIME retention.
        System.out.println("loaded mod " + modClass.getAnnotation(Mod.class).value() + " on " + PlatformMethods.getCurrentTarget());

        Item sword = register("minecraft", "diamond_sword", new SwordItem(new ExampleTier(3, 8.0F)));
        // The pickaxe also carries a main-hand attack-damage modifier of 3.0, like the tests'
        // attackingPickaxe, which they expect to be a tool with the weapon cap.
        Item pickaxe = register("minecraft", "iron_pickaxe", new DiggerItem(new ExampleTier(2, 6.0F))
            .withModifier(EquipmentSlot.MAINHAND, Attributes.f_22281_, new AttributeModifier("Tool modifier", 3.0)));
        Item fan = register("othermod", "war_fan", new Item());
        BuiltInRegistries.f_257033_.addToTag(ItemTags.f_271388_, sword);
        BuiltInRegistries.f_257033_.addToTag(ItemTags.f_271360_, pickaxe);
        // A tag key matches only when both its registry key and its location are equal, so it is
        // built from the item registry's own key.
        BuiltInRegistries.f_257033_.addToTag(TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "weapons")), fan);
        Item[] items = {sword, register("minecraft", "bow", new BowItem()), register("minecraft", "trident", new TridentItem()),
            register("minecraft", "shield", new ShieldItem()), pickaxe, register("minecraft", "iron_chestplate", new ArmorItem()),
            register("minecraft", "shears", new ShearsItem()), register("minecraft", "stick", new Item()),
            register("minecraft", "bowl", new Item()), fan};

        System.out.println("id | type | max level | dual threshold | mining level | mining speed");
        for (Item item : items) {
            // An item that was never registered would print as minecraft:air, the registry's
            // default id.
            print(BuiltInRegistries.f_257033_.m_7981_(item).toString(), new ItemStack(item));
        }
        print("(empty stack)", ItemStack.f_41583_);

        ItemStack reinforced = new ItemStack(sword);
        ItemTypeUtils.applyReinforcement(reinforced, 3);
        // m_41784_ creates the stack's tag if it is absent, and m_128451_ yields 0 for a key that
        // was never written.
        System.out.println("diamond_sword reinforced to level " + reinforced.m_41784_().m_128451_(ItemTypeUtils.REINFORCEMENT_LEVEL_KEY));
    }

    private static Item register(String namespace, String path, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(namespace, path), item);
    }

    private static void print(String id, ItemStack stack) {
        // Fields are joined in the column order of the header printed in main.
        System.out.println(String.join(" | ", id, ItemTypeUtils.getReinforcementTypeName(stack),
            String.valueOf(ItemTypeUtils.getMaxReinforcementLevel(stack)), String.valueOf(ItemTypeUtils.getDualReinforcementThreshold(stack)),
            ItemTypeUtils.getMiningLevelName(ItemTypeUtils.getMiningLevel(stack)), String.valueOf(ItemTypeUtils.getMiningSpeed(stack))));
    }
}
