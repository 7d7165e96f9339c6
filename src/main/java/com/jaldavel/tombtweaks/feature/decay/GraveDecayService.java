/*
 * Takes one stack out of a player grave at each decay step, counting calls per grave in a weak
 * map. Past the start delay, each interval removes the first unprotected stack, or, when there is
 * none and protectedNeverDecay is off, the first stack.
 */
package com.jaldavel.tombtweaks.feature.decay;

import com.jaldavel.tombtweaks.platform.Config;

import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import ovh.corail.tombstone.tileentity.TileEntityPlayerGrave;

/** Takes stacks out of old player graves, one at a time. */
public final class GraveDecayService {

    private static final WeakHashMap<TileEntityPlayerGrave, Integer> TICKS = new WeakHashMap<>();

    private GraveDecayService() {}

    public static void tick(Level level, BlockPos pos, TileEntityPlayerGrave grave) {
        Config c = Config.INSTANCE;
        if (!c.decayEnabled.get()) return;
        // The first call merges to 1, so with start 2, call 3 is age 0.
        int age = TICKS.merge(grave, 1, Integer::sum) - 1 - c.decayStartTicks.get();
        if (age < 0 || age % Math.max(1, c.decayIntervalTicks.get()) != 0) return;
        var stacks = grave.stacks;
        // orElse builds its fallback eagerly, so the isEmpty check guards get(0); a null fallback
        // takes no stack.
        stacks.remove(stacks.stream().filter(s -> !isProtected(c, s)).findFirst()
                .orElse(stacks.isEmpty() || c.decayProtectedNeverDecay.get() ? null : stacks.get(0)));
    }

    private static boolean isProtected(Config c, ItemStack stack) {
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        var tag = stack.m_41783_();
        return c.decayProtectedItems.get().contains(id)
                || c.decayProtectedItemPrefixes.get().stream().anyMatch(id::startsWith)
                || stack.getAllEnchantments().keySet().stream().anyMatch(e -> c.decayProtectedEnchantments.get()
                        .contains(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e))))
                || tag != null && c.decayProtectedNbtStrings.get().stream().map(p -> p.split("=", 2))
                        .anyMatch(kv -> tag.m_128461_(kv[0]).equals(kv[1]));
    }
}
