// Cloth Config stand-in.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import me.shedaniel.clothconfig2.gui.entries.StringListListEntry;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
  /**
   * Returns the entry itself, where Cloth Config returns a field builder.
   */
  public AbstractConfigListEntry<Boolean> startBooleanToggle(Component key, boolean value) { return new AbstractConfigListEntry<>(key, value); }
  public AbstractConfigListEntry<Integer> startIntField(Component key, int value) { return new AbstractConfigListEntry<>(key, value); }
  public StringListListEntry startStrList(Component key, List<String> value) { return new StringListListEntry(key, value); }
}
