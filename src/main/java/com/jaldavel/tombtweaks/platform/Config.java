/*
 * Declares every mod setting on one ForgeConfigSpec builder and shares them through the single
 * INSTANCE, whose built spec is SPEC. Each dotted path puts a key under a section, so
 * "decay.startTicks" is startTicks in decay. Lists of strings go through list(), where an entry
 * passes only when its ConfigEntryCheck method returns null.
 */
package com.jaldavel.tombtweaks.platform;

import com.jaldavel.tombtweaks.core.ConfigEntryCheck;

import java.util.List;
import java.util.function.Function;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.*;

/** The settings, at the paths of the screen's keys. */
public final class Config {

    /**
     * Must precede the value fields, since instance initializers run in text order and each of
     * them calls b.
     */
    private final Builder b = new Builder();
    public final BooleanValue restoreEnabled = b.define("restore.enabled", true);
    public final BooleanValue restoreDebugLogging = b.define("restore.debugLogging", false);
    public final BooleanValue decayEnabled = b.define("decay.enabled", true);
    public final IntValue decayStartTicks = b.defineInRange("decay.startTicks", 72000, 0, Integer.MAX_VALUE);
    /**
     * 0 is allowed; the decay code treats it as 1.
     */
    public final IntValue decayIntervalTicks = b.defineInRange("decay.intervalTicks", 1200, 0, Integer.MAX_VALUE);
    public final IntValue decayMaxHistory = b.defineInRange("decay.maxHistory", 10, 0, 100);
    public final BooleanValue decayProtectedNeverDecay = b.define("decay.protectedNeverDecay", true);
    public final ConfigValue<List<? extends String>> decayProtectedItems = list("decay.protectedItems", ConfigEntryCheck::listEntry);
    public final ConfigValue<List<? extends String>> decayProtectedItemPrefixes = list("decay.protectedItemPrefixes", ConfigEntryCheck::listEntry);
    public final ConfigValue<List<? extends String>> decayProtectedEnchantments = list("decay.protectedEnchantments", ConfigEntryCheck::listEntry);
    public final ConfigValue<List<? extends String>> decayProtectedNbtStrings = list("decay.protectedNbtStrings", ConfigEntryCheck::nbtPair);
    public final BooleanValue cooldownEnabled = b.define("cooldown.enabled", false);
    public final ConfigValue<List<? extends String>> cooldownBooks = list("cooldown.books", ConfigEntryCheck::cooldownBook);
    public final BooleanValue graveKeysSurviveDeath = b.define("graveKeys.survivesDeath", true);

    public static final Config INSTANCE = new Config();
    /**
     * Must follow INSTANCE: static fields initialize in text order, so the other order would read
     * a null INSTANCE.
     */
    public static final ForgeConfigSpec SPEC = INSTANCE.b.build();

    private Config() {}

    private ConfigValue<List<? extends String>> list(String path, Function<String, ?> check) {
        // String.valueOf turns every element, null included, into text first, so a null entry is
        // checked as "null" and fails each format.
        return b.defineList(path, List.of(), raw -> check.apply(String.valueOf(raw)) == null);
    }
}
