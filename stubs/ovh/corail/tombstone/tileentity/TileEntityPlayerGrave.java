// Grave mod stand-in, holding the dead player's stacks.
package ovh.corail.tombstone.tileentity;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class TileEntityPlayerGrave extends TileEntityWritableGrave {
  public final List<ItemStack> stacks = new ArrayList<>();
}
