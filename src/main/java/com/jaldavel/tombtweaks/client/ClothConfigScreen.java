/*
 * Builds the settings screen from the values in Config.INSTANCE, in four categories: restore,
 * decay, cooldown and grave keys. Each entry comes from one of three helpers, toggle, number or
 * list. The helper shows the value's current setting, looks up its default in Config.SPEC by the
 * value's path, and hands edits back through value::set. Saving runs Config.SPEC::save. In list
 * entries, each cell is checked by a ConfigEntryCheck function, and new rows are PendingEntryCell
 * instances that show a format example.
 */
package com.jaldavel.tombtweaks.client;

import com.jaldavel.tombtweaks.core.ConfigEntryCheck;
import com.jaldavel.tombtweaks.platform.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

/** Builds the Cloth Config screen from {@link Config#INSTANCE}. */
public final class ClothConfigScreen {

    /**
     * Prefix of every text key used here. A label key is KEY + path and its tooltip key adds
     * ".tooltip", so "decay.enabled" gives "tombtweaks.config.decay.enabled" and
     * "tombtweaks.config.decay.enabled.tooltip".
     */
    private static final String KEY = "tombtweaks.config.";

    private ClothConfigScreen() {}

    public static Screen create(Screen parent) {
        Config c = Config.INSTANCE;
        // Config.SPEC::save is the saving runnable, so values passed to each entry's value::set
        // are written through the spec.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.m_237115_(KEY + "title"))
                .setSavingRunnable(Config.SPEC::save);
        ConfigEntryBuilder entries = builder.entryBuilder();

        ConfigCategory restore = builder.getOrCreateCategory(Component.m_237115_(KEY + "restore"));
        restore.addEntry(toggle(entries, "restore.enabled", c.restoreEnabled));
        restore.addEntry(toggle(entries, "restore.debugLogging", c.restoreDebugLogging));

        ConfigCategory decay = builder.getOrCreateCategory(Component.m_237115_(KEY + "decay"));
        decay.addEntry(toggle(entries, "decay.enabled", c.decayEnabled));
        // Both tick settings are bounded below at 0, so negative values fall outside the field's
        // range. The upper bound is Integer.MAX_VALUE, while maxHistory is capped at 100.
        decay.addEntry(number(entries, "decay.startTicks", c.decayStartTicks, 0, Integer.MAX_VALUE));
        decay.addEntry(number(entries, "decay.intervalTicks", c.decayIntervalTicks, 0, Integer.MAX_VALUE));
        decay.addEntry(number(entries, "decay.maxHistory", c.decayMaxHistory, 0, 100));
        decay.addEntry(toggle(entries, "decay.protectedNeverDecay", c.decayProtectedNeverDecay));
        // The item, prefix and enchantment lists share the listEntry check. The last argument of
        // each call is the hint shown in a new empty row, not a value added to the list.
        decay.addEntry(list(entries, "decay.protectedItems", c.decayProtectedItems, "modid:item_name", ConfigEntryCheck::listEntry));
        decay.addEntry(list(entries, "decay.protectedItemPrefixes", c.decayProtectedItemPrefixes, "modid:prefix_", ConfigEntryCheck::listEntry));
        decay.addEntry(list(entries, "decay.protectedEnchantments", c.decayProtectedEnchantments, "modid:enchantment_name", ConfigEntryCheck::listEntry));
        // NBT entries use a different check, nbtPair, matching the "key=value" hint.
        decay.addEntry(list(entries, "decay.protectedNbtStrings", c.decayProtectedNbtStrings, "key=value", ConfigEntryCheck::nbtPair));

        ConfigCategory cooldown = builder.getOrCreateCategory(Component.m_237115_(KEY + "cooldown"));
        cooldown.addEntry(toggle(entries, "cooldown.enabled", c.cooldownEnabled));
        // Each cooldown entry pairs a book id with a minute count after a semicolon, and
        // cooldownBook checks that shape.
        cooldown.addEntry(list(entries, "cooldown.books", c.cooldownBooks, "modid:book_name;minutes", ConfigEntryCheck::cooldownBook));

        ConfigCategory graveKeys = builder.getOrCreateCategory(Component.m_237115_(KEY + "graveKeys"));
        graveKeys.addEntry(toggle(entries, "graveKeys.survivesDeath", c.graveKeysSurviveDeath));

        return builder.build();
    }

    /**
     * Finds the value's ValueSpec by its path in Config.SPEC, so the value must be registered
     * there. The cast is unchecked and relies on the stored default having the same type as the
     * value.
     */
    private static <T> T defaultOf(ForgeConfigSpec.ConfigValue<T> value) {
        ForgeConfigSpec.ValueSpec spec = Config.SPEC.getSpec().get(value.getPath());
        @SuppressWarnings("unchecked")
        T def = (T) spec.getDefault();
        return def;
    }

    /**
     * Starts the toggle at the current setting and uses the spec default for its reset.
     */
    private static AbstractConfigListEntry<?> toggle(ConfigEntryBuilder entries, String path, ForgeConfigSpec.BooleanValue value) {
        return entries.startBooleanToggle(Component.m_237115_(KEY + path), value.get())
                .setDefaultValue(defaultOf(value))
                .setTooltip(Component.m_237115_(KEY + path + ".tooltip"))
                .setSaveConsumer(value::set)
                .build();
    }

    /**
     * The field gets min and max as its allowed range, along with the current value and the spec
     * default.
     */
    private static AbstractConfigListEntry<?> number(ConfigEntryBuilder entries, String path, ForgeConfigSpec.IntValue value, int min, int max) {
        return entries.startIntField(Component.m_237115_(KEY + path), value.get())
                .setDefaultValue(defaultOf(value))
                .setMin(min)
                .setMax(max)
                .setTooltip(Component.m_237115_(KEY + path + ".tooltip"))
                .setSaveConsumer(value::set)
                .build();
    }

    private static AbstractConfigListEntry<?> list(ConfigEntryBuilder entries, String path,
                                                   ForgeConfigSpec.ConfigValue<List<? extends String>> value,
                                                   String example, Function<String, ConfigEntryCheck.Problem> check) {
        // Turns a check result into a cell error. A null Problem means the text is acceptable and
        // yields no error; any other Problem yields the key KEY + "problem." plus the problem's
        // name.
        Function<String, Optional<Component>> cellError = raw -> {
            ConfigEntryCheck.Problem problem = check.apply(raw);
            return problem == null
                    ? Optional.empty()
                    : Optional.of(Component.m_237115_(KEY + "problem." + problem.name()));
        };
        // The current and default lists are copied into new ArrayLists, so the entry edits its own
        // lists. The config changes only when the save consumer passes the edited list to
        // value::set.
        return entries
                .startStrList(Component.m_237115_(KEY + path), new ArrayList<>(value.get()))
                .setDefaultValue(new ArrayList<>(defaultOf(value)))
                .setTooltip(Component.m_237115_(KEY + path + ".tooltip"))
                .setCellErrorSupplier(cellError)
                .setCreateNewInstance(entry -> new PendingEntryCell(entry, example))
                .setSaveConsumer(value::set)
                .build();
    }
}
