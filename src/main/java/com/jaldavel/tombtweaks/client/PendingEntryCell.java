/*
 * A list cell that starts with empty text and gives its widget the example as a hint. It draws
 * after the normal cell rendering, so whenever the text is empty a one-pixel frame in FRAME
 * appears on top of the widget's box.
 */
package com.jaldavel.tombtweaks.client;

import me.shedaniel.clothconfig2.gui.entries.StringListListEntry;

import net.minecraft.client.gui.GuiGraphics;

/**
 * A {@link StringListListEntry.StringListCell} that shows an example as hint and whose box is
 * outlined in orange while its text is empty.
 */
final class PendingEntryCell extends StringListListEntry.StringListCell {

    private static final int FRAME = 0xFFFFAA00;

    PendingEntryCell(StringListListEntry entry, String example) {
        super("", entry);
        this.widget.m_94167_(example);
    }

    @Override
    public void render(GuiGraphics graphics, int index, int y, int x, int entryWidth, int entryHeight,
                       int mouseX, int mouseY, boolean isSelected, float delta) {
        super.render(graphics, index, y, x, entryWidth, entryHeight, mouseX, mouseY, isSelected, delta);
        // Returns as soon as the text is non-empty, so the frame shows only for empty cells.
        if (!this.widget.m_94155_().isEmpty()) return;

        // The frame sits one pixel outside the widget on every side. A widget at x 10 with width
        // 100 gives left 9 and right 111. The four fills below draw the top row, bottom row, left
        // column and right column, each one pixel thick.
        int left = this.widget.m_252754_() - 1;
        int top = this.widget.m_252907_() - 1;
        int width = this.widget.m_5711_() + 2;
        int height = this.widget.m_93694_() + 2;
        int right = left + width;
        int bottom = top + height;
        graphics.m_280509_(left, top, right, top + 1, FRAME);
        graphics.m_280509_(left, bottom - 1, right, bottom, FRAME);
        graphics.m_280509_(left, top, left + 1, bottom, FRAME);
        graphics.m_280509_(right - 1, top, right, bottom, FRAME);
    }
}
