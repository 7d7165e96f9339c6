// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantment {
  public enum Rarity {}
  /**
   * Rarity, category and slots are dropped; Minecraft's Enchantment stores them.
   */
  protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {}
  public boolean m_6592_() { return true; }
  public boolean m_6594_() { return true; }
}
