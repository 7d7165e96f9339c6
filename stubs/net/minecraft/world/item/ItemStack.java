// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * As a record it compares by value, while Minecraft's ItemStack keeps Object's identity equals.
 */
public record ItemStack(Item m_41720_, CompoundTag m_41783_, Map<Enchantment, Integer> getAllEnchantments) {}
