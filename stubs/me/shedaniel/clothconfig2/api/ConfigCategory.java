// Cloth Config stand-in.
package me.shedaniel.clothconfig2.api;

public interface ConfigCategory {
  void addEntry(AbstractConfigListEntry<?> entry);
}
