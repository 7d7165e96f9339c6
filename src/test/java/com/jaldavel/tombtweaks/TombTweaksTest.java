/*
 * Tests the settings screen, entry formats, grave decay and grave key rule against the stub
 * libraries. Config.INSTANCE and the registries are shared by all tests, so restoreDefaults resets
 * each screen entry to its default and saves after every test.
 */
package com.jaldavel.tombtweaks;

import static com.jaldavel.tombtweaks.core.ConfigEntryCheck.*;
import static com.jaldavel.tombtweaks.feature.gravekey.GraveKeyPolicy.refusesEnchantment;
import static org.junit.Assert.*;

import com.jaldavel.tombtweaks.feature.decay.GraveDecayService;
import com.jaldavel.tombtweaks.platform.Config;
import example.Example;
import java.util.*;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.entries.StringListListEntry;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.*;
import ovh.corail.tombstone.enchantment.TombstoneEnchantment;
import ovh.corail.tombstone.tileentity.TileEntityPlayerGrave;

public class TombTweaksTest {
  final Config c = Config.INSTANCE;
  final TileEntityPlayerGrave grave = new TileEntityPlayerGrave();
  /**
   * The initializer below registers it as tombstone:soulbound, the id that both decay protection
   * and the grave key rule check.
   */
  final TombstoneEnchantment soulbound = new TombstoneEnchantment();
  { ForgeRegistries.ENCHANTMENTS.put(soulbound, "tombstone:soulbound"); }

  @After
  public void restoreDefaults() {
    var screen = Example.open();
    for (AbstractConfigListEntry entry : screen.entries) entry.value = entry.defaultValue;
    screen.save();
  }

  ItemStack stack(String id, CompoundTag tag, Map enchantments) {
    var item = new Item();
    ForgeRegistries.ITEMS.put(item, id);
    return new ItemStack(item, tag, enchantments);
  }

  ItemStack stack(String id) {
    return stack(id, null, Map.of());
  }

  void tick(int times, int stacksLeft) {
    for (int i = 0; i < times; i++) GraveDecayService.tick(null, null, grave);
    assertEquals(stacksLeft, grave.stacks.size());
  }

  @Test
  public void settingsScreen() {
    var screen = Example.open();
    assertEquals(14, screen.entries.size());
    screen.entries.forEach(entry -> assertEquals(entry.value, entry.defaultValue));
    ((AbstractConfigListEntry) screen.entries.get(13)).value = false;
    // The test expects entry 13 to be the graveKeysSurviveDeath toggle and entry 10 the key=value
    // list, so reordering screen entries breaks it.
    screen.save();
    assertFalse(c.graveKeysSurviveDeath.get());
    var list = (StringListListEntry) screen.entries.get(10);
    var cell = list.newCell.apply(list);
    var graphics = new GuiGraphics();
    // The box sits at (1,1) with size 9, so an empty cell gets one-pixel strips on all four sides
    // spanning 0 to 11.
    cell.render(graphics, 0, 1, 1, 9, 9, 0, 0, false, 0);
    int f = 0xFFFFAA00;
    assertEquals(List.of(List.of(0, 0, 11, 1, f), List.of(0, 10, 11, 11, f), List.of(0, 0, 1, 11, f),
        List.of(10, 0, 11, 11, f)), graphics.fills);
    assertEquals("key=value", cell.widget.suggestion);
    assertEquals("tombtweaks.config.problem.EMPTY", list.cellError.apply(cell.widget.value).get().key());
    cell.widget.value = "owner=me";
    graphics.fills.clear();
    cell.render(graphics, 0, 1, 1, 9, 9, 0, 0, false, 0);
    assertTrue(graphics.fills.isEmpty() && list.cellError.apply(cell.widget.value).isEmpty());
  }

  @Test
  public void cellFormats() {
    // "modid:prefix_" fits the id pattern; "key=" has nothing after '='; "modid:book" lacks the
    // ";digits" part.
    assertEquals(Arrays.asList(null, Problem.MALFORMED, null, Problem.MALFORMED), Arrays.asList(
        listEntry("modid:prefix_"), nbtPair("key="), cooldownBook("modid:book;5"), cooldownBook("modid:book")));
  }

  @Test
  public void graveDecaysOnScheduleAndKeepsProtectedStacks() {
    c.decayStartTicks.set(2);
    c.decayIntervalTicks.set(2);
    c.decayProtectedItems.set(List.of("t:kept"));
    c.decayProtectedItemPrefixes.set(List.of("t:keep_"));
    c.decayProtectedEnchantments.set(List.of("tombstone:soulbound"));
    c.decayProtectedNbtStrings.set(List.of("owner=me"));
    var tag = new CompoundTag();
    tag.put("owner", "me");
    // Only t:c meets no rule: t:kept by id, t:keep_this by prefix, t:a by soulbound and t:b by
    // owner=me.
    grave.stacks.addAll(List.of(stack("t:kept"), stack("t:keep_this"), stack("t:a", null, Map.of(soulbound, 1)),
        stack("t:b", tag, Map.of()), stack("t:c")));
    // Calls 1 and 2 have ages -2 and -1 (count minus 1 minus start), so nothing goes.
    tick(2, 5);
    // Calls 3 to 7 are ages 0 to 4; ages 0, 2 and 4 fall on the interval: call 3 takes t:c, then
    // only protected stacks are left and protectedNeverDecay keeps them.
    tick(5, 4);
    c.decayProtectedNeverDecay.set(false);
    // Call 8 is age 5, off the interval; call 9, age 6, takes the first stack, t:kept.
    tick(1, 4);
    tick(1, 3);
    c.decayEnabled.set(false);
    // Disabled decay returns before counting, so the stacks stay at 3.
    tick(2, 3);
  }

  @Test
  public void soulboundIsKeptOffGraveKeys() {
    var key = stack("tombstone:grave_key");
    assertTrue(refusesEnchantment(soulbound, key));
    assertFalse(refusesEnchantment(new TombstoneEnchantment(), key));
    assertFalse(refusesEnchantment(soulbound, stack("t:a")));
    c.graveKeysSurviveDeath.set(false);
    assertFalse(refusesEnchantment(soulbound, key));
  }
}
