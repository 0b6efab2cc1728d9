/*
 * Checks ItemTypeUtils on stacks whose type shows through a tag, a class, a slot modifier or only
 * the id. It covers the four type checks, mining tier values and names, the reinforcement cap and
 * dual threshold taken from ModConfig, the type name and the stored level. The item registry is
 * static, so registrations and tags outlive each test. Every stack() call gets a new Item, though,
 * so no earlier tag entry applies to it. Only TOOL_MAX_LEVEL is changed, and resetConfig restores
 * it after each test.
 */
package com.example.template.item;

import static com.example.template.item.ItemTypeUtils.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.template.config.ModConfig;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemTypeUtilsTest {
    /**
     * Record components named as Tier's accessors give mining level and speed, so TestTier(2,
     * 6.0F) is the IRON tier used below.
     */
    record TestTier(int m_6604_, float m_6624_) implements Tier {}

    private static final Tier IRON = new TestTier(2, 6.0F);
    /**
     * Captured once at class load, so resetConfig can undo any test that rewrites the cap.
     */
    private static final int TOOL_MAX_LEVEL = ModConfig.TOOL_MAX_LEVEL;

    @AfterEach
    void resetConfig() {
        ModConfig.TOOL_MAX_LEVEL = TOOL_MAX_LEVEL;
    }

    /** Registers the item under "namespace:path" and puts it in each named tag, as the game and data packs do. */
    private static ItemStack stack(String id, Item item, String... tags) {
        BuiltInRegistries.f_257033_.register(location(id), item);
        for (String tag : tags) {
            BuiltInRegistries.f_257033_.addToTag(TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), location(tag)), item);
        }
        return new ItemStack(item);
    }

    private static ResourceLocation location(String id) {
        // Expects exactly one colon; an id without one throws ArrayIndexOutOfBoundsException at
        // parts[1].
        String[] parts = id.split(":");
        return new ResourceLocation(parts[0], parts[1]);
    }

    private static Item with(EquipmentSlot slot, Item item) {
        // Adds a 3.0 attack-damage modifier in the given slot and returns the same item, so it can
        // wrap a constructor call.
        return item.withModifier(slot, Attributes.f_22281_, new AttributeModifier("test", 3.0));
    }

    private static ItemStack stick() {
        return stack("test:stick", new Item());
    }

    /**
     * A digger carrying a main-hand attack modifier is expected to be both a tool and a weapon.
     * The cap and threshold tests use it to see which type wins.
     */
    private static ItemStack attackingPickaxe() {
        return stack("test:digger", with(EquipmentSlot.MAINHAND, new DiggerItem(IRON)));
    }

    @Test
    void emptyStackIsNothing() {
        ItemStack empty = ItemStack.f_41583_;
        assertFalse(isArmor(empty) || isWeapon(empty) || isRangedWeapon(empty) || isTool(empty));
    }

    @Test
    void tellsArmor() {
        assertTrue(isArmor(stack("test:plate", new ArmorItem())));
        assertTrue(isArmor(stack("test:thing", new Item(), "c:armors")));
        assertTrue(isArmor(stack("test:guard", new ShieldItem())));
        // A feet-slot modifier makes an item armor, while the main-hand modifier on the next line
        // does not.
        assertTrue(isArmor(stack("test:boots", with(EquipmentSlot.FEET, new Item()))));
        assertFalse(isArmor(stack("test:club", with(EquipmentSlot.MAINHAND, new Item()))));
        assertFalse(isArmor(stick()));
    }

    @Test
    void tellsMeleeWeapons() {
        assertTrue(isWeapon(stack("test:thing", new Item(), "minecraft:swords")));
        assertTrue(isWeapon(stack("test:club", with(EquipmentSlot.MAINHAND, new Item()))));
        assertTrue(isWeapon(stack("test:blade", new SwordItem(IRON))));
        assertTrue(isWeapon(stack("test:spear", new TridentItem())));
        // This item has no tag, class or modifier, so only its id can mark it as a weapon.
        assertTrue(isWeapon(stack("othermod:rusty_katana", new Item())));
        assertFalse(isWeapon(stack("test:boots", with(EquipmentSlot.FEET, new Item()))));
        assertFalse(isWeapon(stick()));
    }

    @Test
    void tellsRangedWeapons() {
        assertTrue(isRangedWeapon(stack("test:thing", new Item(), "tconstruct:ranged_weapons")));
        assertTrue(isRangedWeapon(stack("test:launcher", new BowItem())));
        assertTrue(isRangedWeapon(stack("test:spear", new TridentItem())));
        assertTrue(isRangedWeapon(stack("othermod:slingshot", new Item())));
        // Plain minecraft:bowl and minecraft:gunpowder must not count as ranged, unlike
        // othermod:slingshot above.
        assertFalse(isRangedWeapon(stack("minecraft:bowl", new Item())) || isRangedWeapon(stack("minecraft:gunpowder", new Item())));
        assertFalse(isRangedWeapon(stack("test:blade", new SwordItem(IRON))));
        assertFalse(isRangedWeapon(stick()));
    }

    @Test
    void tellsTools() {
        assertTrue(isTool(stack("test:thing", new Item(), "minecraft:pickaxes")));
        assertTrue(isTool(attackingPickaxe()));
        assertTrue(isTool(stack("test:clippers", new ShearsItem())));
        assertTrue(isTool(stack("test:widget", new TieredItem(IRON))));
        // A TieredItem alone is a tool, but with a main-hand attack modifier it is not, whereas a
        // DiggerItem with the same modifier still is.
        assertFalse(isTool(stack("test:gadget", with(EquipmentSlot.MAINHAND, new TieredItem(IRON)))));
        assertFalse(isTool(stack("test:blade", new SwordItem(IRON))));
        assertTrue(isTool(stack("othermod:war_hammer", new Item())));
        assertFalse(isTool(stick()));
    }

    @Test
    void miningTierOfAnItem() {
        ItemStack tiered = stack("test:widget", new TieredItem(new TestTier(3, 8.0F)));
        assertEquals(3, getMiningLevel(tiered));
        assertEquals(8.0F, getMiningSpeed(tiered));
        assertEquals(0, getMiningLevel(stick()));
        assertEquals(1.0F, getMiningSpeed(stick()));
        String[] names = {"木级/金级", "石级", "铁级", "钻石级", "下界合金级"};
        for (int level = 0; level < names.length; level++) {
            assertEquals(names[level], getMiningLevelName(level));
        }
        // Levels 0 to 4 have fixed names; any other level gets a generic name carrying its number,
        // as 7 shows.
        assertEquals("等级 7", getMiningLevelName(7));
    }

    @Test
    void reinforcementCapIsTheHighestMatchingOne() {
        assertEquals(ModConfig.TOOL_MAX_LEVEL, getMaxReinforcementLevel(stack("test:clippers", new ShearsItem())));
        assertEquals(ModConfig.ARMOR_MAX_LEVEL, getMaxReinforcementLevel(stack("test:plate", new ArmorItem())));
        // With the default caps, this item matches tool (10) and weapon (15) and gets the higher,
        // 15. Raising the tool cap to 20 makes the result 20.
        assertEquals(ModConfig.WEAPON_MAX_LEVEL, getMaxReinforcementLevel(attackingPickaxe()));
        ModConfig.TOOL_MAX_LEVEL = ModConfig.WEAPON_MAX_LEVEL + 5;
        assertEquals(ModConfig.TOOL_MAX_LEVEL, getMaxReinforcementLevel(attackingPickaxe()));
        assertEquals(ModConfig.WEAPON_MAX_LEVEL, getMaxReinforcementLevel(stick()));
        ModConfig.TOOL_MAX_LEVEL = 0;
        // With the tool cap at 0, shears, which are a tool only, are expected to get the weapon
        // cap 15 rather than 0.
        assertEquals(ModConfig.WEAPON_MAX_LEVEL, getMaxReinforcementLevel(stack("test:clippers", new ShearsItem())));
    }

    @Test
    void dualReinforcementThresholdTakesTheFirstMatch() {
        // This item matches tool and weapon but takes the tool threshold (5 by default), not the
        // weapon one (8), so tool is tried first.
        assertEquals(ModConfig.TOOL_DUAL_THRESHOLD, getDualReinforcementThreshold(attackingPickaxe()));
        assertEquals(ModConfig.WEAPON_DUAL_THRESHOLD, getDualReinforcementThreshold(stack("test:blade", new SwordItem(IRON))));
        assertEquals(ModConfig.ARMOR_DUAL_THRESHOLD, getDualReinforcementThreshold(stack("test:plate", new ArmorItem())));
        assertEquals(ModConfig.WEAPON_DUAL_THRESHOLD, getDualReinforcementThreshold(stick()));
    }

    @Test
    void reinforcementTypeNameListsEveryMatch() {
        // A trident is both melee and ranged, so both names are joined with a slash; a stick gets
        // the fallback name.
        assertEquals("武器/远程", getReinforcementTypeName(stack("test:spear", new TridentItem())));
        assertEquals("装备", getReinforcementTypeName(stick()));
    }

    @Test
    void applyingReinforcementRecordsTheLatestLevel() {
        ItemStack sword = stack("test:blade", new SwordItem(IRON));
        applyReinforcement(sword, 3);
        applyReinforcement(sword, 5);
        // The second call replaces the first, so the stack's tag holds 5.
        assertEquals(5, sword.m_41784_().m_128451_(REINFORCEMENT_LEVEL_KEY));
    }
}
