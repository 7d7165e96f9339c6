// Cloth Config stand-in; also the screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder extends Screen {
  public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
  Runnable saving;
  public static ConfigBuilder create() { return new ConfigBuilder(); }
  public ConfigBuilder setParentScreen(Screen parent) { return this; }
  public ConfigBuilder setTitle(Component title) { return this; }
  public ConfigBuilder setSavingRunnable(Runnable saving) { this.saving = saving; return this; }
  public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
  public ConfigCategory getOrCreateCategory(Component name) { return entries::add; }
  /**
   * Returns the builder itself, where Cloth Config returns a new screen.
   */
  public Screen build() { return this; }
  public void save() { entries.forEach(AbstractConfigListEntry::save); saving.run(); }
}
