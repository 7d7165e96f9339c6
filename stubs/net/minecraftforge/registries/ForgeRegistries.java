// Forge stand-in; the host puts in each id.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
  public static final Registry<Item> ITEMS = new Registry<>();
  public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>();

  public static class Registry<V> extends HashMap<V, String> {
    /**
     * An unknown value yields a ResourceLocation holding null; Forge returns null.
     */
    public ResourceLocation getKey(V value) { return new ResourceLocation(get(value)); }
  }
}
