// Minecraft stand-in; text is typed into value.
package net.minecraft.client.gui.components;

public class EditBox {
  /**
   * Value starts null here, unlike Minecraft's EditBox, which starts empty.
   */
  public String value, suggestion;
  public int x, y, width, height;
  public void m_94167_(String suggestion) { this.suggestion = suggestion; }
  public String m_94155_() { return value; }
  public int m_252754_() { return x; }
  public int m_252907_() { return y; }
  public int m_5711_() { return width; }
  public int m_93694_() { return height; }
}
