package codx.ch.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Player;

/** Draws the player's block coordinates at the top left of the screen. */
public final class PlayerInfoHudRenderer {
    private PlayerInfoHudRenderer() {}

    public static void render(GuiGraphicsExtractor graphics) {
        Player player = Minecraft.getInstance().player;
        // There is no player outside a world, so draw nothing then.
        if (player == null) return;
        // Opaque white at 2,2, for example "5 0 -3".
        graphics.text(Minecraft.getInstance().font, player.getBlockX() + " " + player.getBlockY() + " " + player.getBlockZ(), 2, 2, 0xFFFFFFFF);
    }
}
