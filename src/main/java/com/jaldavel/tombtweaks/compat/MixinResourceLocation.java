/*
 * Adds two static factory methods to ResourceLocation. fromNamespaceAndPath calls its two-argument
 * constructor and parse calls its one-argument constructor.
 */
package com.jaldavel.tombtweaks.compat;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ResourceLocation.class)
public abstract class MixinResourceLocation {

    @Unique
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Unique
    public static ResourceLocation parse(String location) {
        return new ResourceLocation(location);
    }
}
