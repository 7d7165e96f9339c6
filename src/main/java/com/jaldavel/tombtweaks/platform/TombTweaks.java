/*
 * Mod entry point whose constructor registers the settings spec as a common config and a config
 * screen factory that builds the screen with ClothConfigScreen.create, passing only the parent
 * screen.
 */
package com.jaldavel.tombtweaks.platform;

import com.jaldavel.tombtweaks.client.ClothConfigScreen;

import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("tombtweaks")
public final class TombTweaks {

    public TombTweaks() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenFactory.class,
                () -> new ConfigScreenFactory((mc, parent) -> ClothConfigScreen.create(parent)));
    }
}
