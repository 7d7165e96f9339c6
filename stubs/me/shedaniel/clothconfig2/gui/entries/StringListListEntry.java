// Cloth Config stand-in.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class StringListListEntry extends AbstractConfigListEntry<List<String>> {
  public StringListListEntry(Component key, List<String> value) { super(key, value); }

  public static class StringListCell {
    public final EditBox widget = new EditBox();
    public StringListCell(String value, StringListListEntry entry) { widget.value = value; }
    public void render(GuiGraphics graphics, int index, int y, int x, int entryWidth, int entryHeight,
        int mouseX, int mouseY, boolean isSelected, float delta) {
      // Only records bounds and draws nothing; Cloth Config's cell also draws its text field.
      widget.x = x; widget.y = y; widget.width = entryWidth; widget.height = entryHeight;
    }
  }
}
