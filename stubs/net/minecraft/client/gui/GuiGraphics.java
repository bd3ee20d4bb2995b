// Stand-in for Minecraft's HUD drawing surface: prints what it would draw.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[draw] fill %d,%d to %d,%d in 0x%08X%n", x1, y1, x2, y2, color);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        System.out.printf("[draw] text \"%s\" %s at %d,%d in 0x%08X%n", text.getString(), text.getStyle(), x, y, color);
    }
}
