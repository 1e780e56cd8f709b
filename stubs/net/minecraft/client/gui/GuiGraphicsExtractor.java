// Stand-in for Minecraft's GUI drawing: prints what it draws.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void text(Font font, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %08X%n", text, x, y, color);
    }
}
