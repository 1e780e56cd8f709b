/*
 * Adds a client-side /cleanhud command that flips the shared controller's enabled flag and reports
 * the new state in chat. register has to run before RegisterClientCommandsEvent is posted, and
 * HudClientState.init has to run before the command is first used, since CONTROLLER starts out
 * null.
 */
package codx.ch.client;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;

/** The /cleanhud client command, which turns the clean HUD off or back on. */
public final class CleanHUDCommands {
    private CleanHUDCommands() {}

    public static void register() {
        NeoForge.EVENT_BUS.addListener(CleanHUDCommands::onRegisterCommands);
    }

    private static void onRegisterCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("cleanhud").executes(context -> {
            String state = HudClientState.CONTROLLER.toggleEnabled() ? "on" : "off";
            context.getSource().sendSystemMessage(Component.literal("Clean HUD " + state));
            // One counts as success, and the test expects exactly this value.
            return 1;
        }));
    }
}
