/*
 * Sorts item stacks into armor, melee weapon, ranged weapon and tool by running checks in a fixed
 * order: shared "c" and tconstruct tags first, then vanilla item classes, then attribute
 * modifiers, and finally text in the item id. The categories are tested independently, so one
 * stack can belong to several of them. isTool also calls isWeapon to settle tiered items. The
 * reinforcement helpers combine these results with the ModConfig limits, and applyReinforcement
 * stores a level in the stack's tag under REINFORCEMENT_LEVEL_KEY.
 */
package com.example.template.item;

import com.example.template.config.ModConfig;
import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;

/**
 * 支持多模组物品类型的通用工具类
 */
public class ItemTypeUtils {
    
    // ==================== 常用标签常量 ====================
    
    // 标准C:通用标签
    private static final TagKey<Item> C_WEAPONS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "weapons"));
    /**
     * Each key only pairs the item registry with a "c" id. Membership depends on whatever tag data
     * is loaded, so items from any mod that fills these shared tags are matched.
     */
    private static final TagKey<Item> C_SWORDS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "swords"));
    private static final TagKey<Item> C_TOOLS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "tools"));
    private static final TagKey<Item> C_PICKAXES = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "pickaxes"));
    private static final TagKey<Item> C_AXES = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "axes"));
    private static final TagKey<Item> C_SHOVELS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "shovels"));
    private static final TagKey<Item> C_HOES = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "hoes"));
    private static final TagKey<Item> C_ARMORS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "armors"));
    private static final TagKey<Item> C_SHIELDS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("c", "shields"));

    // Tinkers' Construct标签（如果存在）
    private static final TagKey<Item> TCON_MODIFIABLE = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tconstruct", "modifiable"));
    private static final TagKey<Item> TCON_MELEE_WEAPONS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tconstruct", "melee_weapons"));
    private static final TagKey<Item> TCON_HARVEST_TOOLS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tconstruct", "harvest_tools"));
    private static final TagKey<Item> TCON_RANGED_WEAPONS = 
        TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), new ResourceLocation("tconstruct", "ranged_weapons"));

    // ==================== 类型检测方法 ====================
    
    public static boolean isArmor(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Item item = stack.m_41720_();
        
        // 1. 检查标准C:通用标签
        if (stack.m_204117_(C_ARMORS)) {
            return true;
        }

        // 2. 检查原版ArmorItem
        if (item instanceof ArmorItem) {
            return true;
        }

        // 3. 检查是否实现Equipable接口
        if (item instanceof Equipable) {
            return true;
        }

        // 4. 检查属性修饰符（任何盔甲槽位）
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only slots whose type is ARMOR are checked, so modifiers that appear only in hand
            // slots do not make an item armor.
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                Multimap<Attribute, AttributeModifier> modifiers = item.m_7167_(slot);
                if (!modifiers.isEmpty()) {
                    return true;
                }
            }
        }

        // 5. 常见盾牌都算作盔甲
        if (item instanceof ShieldItem || stack.m_204117_(C_SHIELDS)) {
            return true;
        }

        return false;
    }
    
    public static boolean isWeapon(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Item item = stack.m_41720_();
        
        // 1. 检查所有武器标签
        if (stack.m_204117_(ItemTags.f_271388_) || // 原版剑
            stack.m_204117_(C_SWORDS) || // C:剑
            stack.m_204117_(C_WEAPONS) || // C:通用武器
            stack.m_204117_(TCON_MELEE_WEAPONS)) { // TCon近战武器
            return true;
        }

        // 2. 检查主手属性修饰符
        Multimap<Attribute, AttributeModifier> modifiers = item.m_7167_(EquipmentSlot.MAINHAND);
        // Any main-hand modifier on this one attribute is enough, whatever its amount or
        // operation.
        if (modifiers.containsKey(Attributes.f_22281_)) {
            return true;
        }

        // 3. 检查原版和常见类
        if (item instanceof SwordItem || item instanceof TridentItem) {
            return true;
        }

        // 4. 检查名称模式（后备方案）
        String id = BuiltInRegistries.f_257033_.m_7981_(item).m_135815_().toLowerCase();
        if (id.contains("sword") || id.contains("claymore") ||
            id.contains("dagger") || id.contains("katana")) {
            return true;
        }

        return false;
    }

    // 判断是否是远程武器
    public static boolean isRangedWeapon(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Item item = stack.m_41720_();
        
        // 1. 检查远程武器标签
        if (stack.m_204117_(TCON_RANGED_WEAPONS)) {
            return true;
        }
        
        // 2. 检查原版远程武器
        if (item instanceof ProjectileWeaponItem) {
            return true;
        }
        
        // 3. 检查三叉戟
        if (item instanceof TridentItem) {
            return true;
        }
        
        // 4. 检查常见类
        if (item instanceof BowItem || item instanceof CrossbowItem) {
            return true;
        }
        
        // 5. 检查名称模式
        String id = BuiltInRegistries.f_257033_.m_7981_(item).m_135815_().toLowerCase();
        // A word of the path must end in one of these, so "crossbow" is already covered by "bow",
        // while "bowl" or "gunpowder" don't count.
        return id.matches(".*(bow|crossbow|slingshot|gun)([^a-z].*)?");
    }

    public static boolean isTool(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        Item item = stack.m_41720_();
        
        // 1. 检查所有工具标签（C:通用、TCon、原版）
        if (stack.m_204117_(ItemTags.f_271360_) || // 镐
            stack.m_204117_(C_PICKAXES) || // C:镐
            stack.m_204117_(ItemTags.f_271207_) || // 斧
            stack.m_204117_(C_AXES) || // C:斧
            stack.m_204117_(ItemTags.f_271138_) || // 铲
            stack.m_204117_(C_SHOVELS) || // C:铲
            stack.m_204117_(ItemTags.f_271298_) || // 锄
            stack.m_204117_(C_HOES) || // C:锄
            stack.m_204117_(C_TOOLS) || // C:通用工具
            stack.m_204117_(TCON_HARVEST_TOOLS)) { // TCon采集工具
            return true;
        }

        // 2. 检查原版DiggerItem
        if (item instanceof DiggerItem) {
            return true;
        }

        // 3. 检查剪刀等剪切工具
        if (item instanceof ShearsItem) {
            return true;
        }

        // 特殊处理：非剑的TieredItem
        if (item instanceof TieredItem && !(item instanceof SwordItem)) {
            // A non-sword TieredItem that isWeapon accepts, through a tag, the main-hand
            // attribute, or its name, skips this branch and still has to pass the name check
            // below.
            if (!isWeapon(stack)) { // 如果不被判定为武器，则视为工具
                return true;
            }
        }

        // 5. 检查名称模式
        String id = BuiltInRegistries.f_257033_.m_7981_(item).m_135815_().toLowerCase();
        // Unlike the regex in isRangedWeapon, these are bare substring tests, so the letters can
        // sit anywhere in the id.
        return id.contains("pickaxe") || 
               id.contains("axe") || 
               id.contains("shovel") || 
               id.contains("hoe") ||
               id.contains("hammer"); // 锤子类工具
    }

    // ==================== 属性获取方法 ====================

    public static int getMiningLevel(ItemStack stack) {
        Item item = stack.m_41720_();
        // Only a TieredItem has a tier. Any other item gets 0, which getMiningLevelName shows with
        // its lowest label.
        if (item instanceof TieredItem tieredItem) {
            return tieredItem.m_43314_().m_6604_();
        }
        return 0;
    }

    public static float getMiningSpeed(ItemStack stack) {
        Item item = stack.m_41720_();
        if (item instanceof TieredItem tieredItem) {
            return tieredItem.m_43314_().m_6624_();
        }
        // Items without a tier fall back to a speed of 1.0F.
        return 1.0F;
    }

    // 语义化的挖掘等级名称
    public static String getMiningLevelName(int level) {
        switch (level) {
            case 0: return "木级/金级";
            case 1: return "石级";
            case 2: return "铁级";
            case 3: return "钻石级";
            case 4: return "下界合金级";
            // Anything outside 0..4, negatives included, gets a generic label with the number, so
            // 6 gives "等级 6".
            default: return "等级 " + level;
        }
    }

    // 物品NBT中保存强化等级的键
    public static final String REINFORCEMENT_LEVEL_KEY = "ReinforcementLevel";

    // 应用强化：把强化等级写入物品的NBT标签（覆盖原有等级）
    public static void applyReinforcement(ItemStack stack, int level) {
        // The level is stored as given. Nothing here clamps it to getMaxReinforcementLevel, so
        // callers must keep it in range.
        stack.m_41784_().m_128405_(REINFORCEMENT_LEVEL_KEY, level);
    }

    // 根据物品类型获取最大强化等级
    public static int getMaxReinforcementLevel(ItemStack stack) {
        // Starts at 0 and keeps the largest cap among all matching categories. For example, a
        // stack that is both a tool (TOOL_MAX_LEVEL 5) and a weapon (WEAPON_MAX_LEVEL 10) gets 10.
        int max = 0;
        
        if (isTool(stack)) {
            max = Math.max(max, ModConfig.TOOL_MAX_LEVEL);
        }
        if (isWeapon(stack) || isRangedWeapon(stack)) {
            max = Math.max(max, ModConfig.WEAPON_MAX_LEVEL);
        }
        if (isArmor(stack)) {
            max = Math.max(max, ModConfig.ARMOR_MAX_LEVEL);
        }
        
        // The WEAPON_MAX_LEVEL fallback applies when nothing matched, and also when every matching
        // cap was 0 or less.
        return max > 0 ? max : ModConfig.WEAPON_MAX_LEVEL;
    }

    // 根据物品类型获取双强化禁止阈值
    public static int getDualReinforcementThreshold(ItemStack stack) {
        // Unlike the maximum above, this takes the first match in the order tool, weapon, armor. A
        // tool that is also a weapon therefore gets TOOL_DUAL_THRESHOLD, even if
        // WEAPON_DUAL_THRESHOLD is different.
        if (isTool(stack)) {
            return ModConfig.TOOL_DUAL_THRESHOLD;
        }
        if (isWeapon(stack) || isRangedWeapon(stack)) {
            return ModConfig.WEAPON_DUAL_THRESHOLD;
        }
        if (isArmor(stack)) {
            return ModConfig.ARMOR_DUAL_THRESHOLD;
        }
        // Stacks that match no category use the weapon threshold, the same fallback that
        // getMaxReinforcementLevel uses.
        return ModConfig.WEAPON_DUAL_THRESHOLD;
    }

    // 获取强化类型描述
    public static String getReinforcementTypeName(ItemStack stack) {
        // Joins every matching category with "/" in the order weapon, ranged, armor, tool, so a
        // trident yields at least "武器/远程". The "/" goes in only when the builder already holds
        // text, which keeps a leading separator out.
        StringBuilder sb = new StringBuilder();
        if (isWeapon(stack)) {
            sb.append("武器");
        }
        if (isRangedWeapon(stack)) {
            if (sb.length() > 0) sb.append("/");
            sb.append("远程");
        }
        if (isArmor(stack)) {
            if (sb.length() > 0) sb.append("/");
            sb.append("盔甲");
        }
        if (isTool(stack)) {
            if (sb.length() > 0) sb.append("/");
            sb.append("工具");
        }
        // "装备" is returned only when all four checks fail.
        return sb.length() > 0 ? sb.toString() : "装备";
    }
}
