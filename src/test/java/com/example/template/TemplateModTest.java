/*
 * Checks that META-INF/mods.toml names the id from TemplateMod's @Mod annotation with the javafml
 * loader, that TemplateMod builds through its no-arg constructor, and that PlatformMethods reports
 * the forge target.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import architectury_inject_puyu_common_9f754f898da44d5ca1d6731e112d3491_6166fee611c75c5f2494267eda3bc6b012548dfb60e1815596c1d29a5ef4dae3puyucommon107puyu1201devjar.PlatformMethods;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

class TemplateModTest {
    @Test
    void hostLoadsTheModDeclaredInModsToml() throws Exception {
        String toml;
        // getResourceAsStream returns null if mods.toml is not at the classpath root, and
        // readAllBytes then throws, failing the test.
        try (InputStream in = TemplateMod.class.getResourceAsStream("/META-INF/mods.toml")) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String modId = TemplateMod.class.getAnnotation(Mod.class).value();
        assertTrue(toml.contains("modId=\"" + modId + "\""), toml);
        assertTrue(toml.contains("modLoader=\"javafml\""), toml);
        TemplateMod.class.getDeclaredConstructor().newInstance();
    }

    @Test
    void platformTargetIsForge() {
        assertEquals("forge", PlatformMethods.getCurrentTarget());
    }
}
