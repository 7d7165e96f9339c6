// Minecraft stand-in; keeps each fill for the caller.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
  public final List<List<Integer>> fills = new ArrayList<>();
  public void m_280509_(int x1, int y1, int x2, int y2, int argb) { fills.add(List.of(x1, y1, x2, y2, argb)); }
}
