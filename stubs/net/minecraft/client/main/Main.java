// Stand-in for Minecraft's client main: does NeoForge's part in loading the mod, then plays typed input.
package net.minecraft.client.main;

import codx.ch.client.RenderAlpha;
import codx.ch.neoforge.CleanHUDNeoForge;
import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Field;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    public static CommandDispatcher<CommandSourceStack> COMMANDS;

    private Main() {}

    /**
     * Minecraft's main parses launch options; this one reads words from standard input: /command,
     * tick N, or a Player field name followed by a value.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            if (word.startsWith("/")) COMMANDS.execute(word.substring(1), new CommandSourceStack());
            else if (word.equals("tick")) {
                System.out.println(tick(in.nextInt()));
                NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphicsExtractor()));
            } else {
                Field field = Player.class.getField(word);
                field.set(Minecraft.getInstance().player, field.getType() == int.class ? (Object) in.nextInt() : in.nextFloat());
            }
        }
    }

    public static void start() {
        new CleanHUDNeoForge(BusBuilder.builder().build());
        COMMANDS = NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent()).getDispatcher();
        Minecraft.getInstance().player = new LocalPlayer();
        Minecraft.getInstance().level = new Object();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /**
     * Minecraft has no such method; here it posts one cancellable Pre event and one Post event for
     * each layer, in enum order.
     */
    public static String tick(int count) {
        String layers = "";
        for (int i = 0; i < count; i++) {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            layers = "";
            for (VanillaGuiLayers layer : VanillaGuiLayers.values()) {
                boolean hidden = NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer)).isCanceled();
                layers += " " + layer + "=" + (hidden ? "hidden" : RenderAlpha.value);
                NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(layer));
            }
        }
        return layers.trim();
    }
}
