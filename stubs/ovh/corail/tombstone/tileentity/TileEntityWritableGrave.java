// Grave mod stand-in; here no grave stands in a world.
package ovh.corail.tombstone.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class TileEntityWritableGrave {
  public Level m_58904_() { return null; }
  public BlockPos m_58899_() { return null; }
}
