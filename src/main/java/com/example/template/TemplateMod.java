package com.example.template;

import net.minecraftforge.fml.common.Mod;

/**
 * 模组入口：Forge 按 mods.toml 中的 modId 构造此类
 */
@Mod(TemplateMod.MOD_ID)
public class TemplateMod {
    /**
     * This must equal the modId in META-INF/mods.toml, which TemplateModTest checks.
     */
    public static final String MOD_ID = "template";
}
