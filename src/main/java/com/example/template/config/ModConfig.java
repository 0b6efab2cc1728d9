/*
 * Keeps reinforcement limits as mutable statics, so a test can change one and restore it
 * afterwards.
 */
package com.example.template.config;

/**
 * 强化等级上限与双强化禁止阈值（按物品类型）
 */
public class ModConfig {
    public static int TOOL_MAX_LEVEL = 10;
    public static int WEAPON_MAX_LEVEL = 15;
    public static int ARMOR_MAX_LEVEL = 12;

    public static int TOOL_DUAL_THRESHOLD = 5;
    public static int WEAPON_DUAL_THRESHOLD = 8;
    public static int ARMOR_DUAL_THRESHOLD = 6;
}
