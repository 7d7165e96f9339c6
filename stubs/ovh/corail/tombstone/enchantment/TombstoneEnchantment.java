// Grave mod stand-in.
package ovh.corail.tombstone.enchantment;

public class TombstoneEnchantment extends net.minecraft.world.item.enchantment.Enchantment {
  public TombstoneEnchantment() { super(null, null, null); }
}
