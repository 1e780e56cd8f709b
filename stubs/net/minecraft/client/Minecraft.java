// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    /**
     * The level is a bare Object here, not Minecraft's ClientLevel.
     */
    public Object level;
    public HitResult hitResult;
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }
}
