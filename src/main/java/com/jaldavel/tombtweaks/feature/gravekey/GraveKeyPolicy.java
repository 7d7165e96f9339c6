/*
 * Tells whether an enchantment should be refused on a stack: true only when grave keys are set to
 * survive death, the enchantment's registry id is tombstone:soulbound and the stack's item id is
 * tombstone:grave_key.
 */
package com.jaldavel.tombtweaks.feature.gravekey;

import com.jaldavel.tombtweaks.platform.Config;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

/** Soulbound is useless on a grave key that survives death. */
public final class GraveKeyPolicy {

    private GraveKeyPolicy() {}

    public static boolean refusesEnchantment(Enchantment enchantment, ItemStack stack) {
        return Config.INSTANCE.graveKeysSurviveDeath.get()
                && "tombstone:soulbound".equals(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)))
                && "tombstone:grave_key".equals(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
    }
}
