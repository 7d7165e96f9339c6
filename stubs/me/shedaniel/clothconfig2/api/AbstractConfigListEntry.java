// Cloth Config stand-in; also its own builder.
package me.shedaniel.clothconfig2.api;

import java.util.Optional;
import java.util.function.*;
import me.shedaniel.clothconfig2.gui.entries.StringListListEntry;
import net.minecraft.network.chat.Component;

public class AbstractConfigListEntry<T> {
  public final Component key;
  public T value, defaultValue;
  public Function<String, Optional<Component>> cellError;
  public Function<StringListListEntry, StringListListEntry.StringListCell> newCell;
  Consumer<T> saver;
  public AbstractConfigListEntry(Component key, T value) { this.key = key; this.value = value; }
  public AbstractConfigListEntry<T> setDefaultValue(T value) { defaultValue = value; return this; }
  public AbstractConfigListEntry<T> setTooltip(Component tooltip) { return this; }
  /**
   * setMin and setMax ignore their bounds here; Cloth Config's integer field uses them to reject
   * values outside the range.
   */
  public AbstractConfigListEntry<T> setMin(int min) { return this; }
  public AbstractConfigListEntry<T> setMax(int max) { return this; }
  public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saver) { this.saver = saver; return this; }
  public AbstractConfigListEntry<T> setCellErrorSupplier(Function<String, Optional<Component>> check) { cellError = check; return this; }
  public AbstractConfigListEntry<T> setCreateNewInstance(Function<StringListListEntry, StringListListEntry.StringListCell> factory) { newCell = factory; return this; }
  public AbstractConfigListEntry<T> build() { return this; }
  public void save() { saver.accept(value); }
}
