/*
 * Drives the mod through Main, where each tick(n) posts n client ticks and renders every GUI
 * layer, then returns the last round as an alpha or "hidden" for each layer. The static block
 * starts the mod once, when the class loads, and each test instance puts a fresh player into the
 * shared Minecraft instance.
 */
package codx.ch;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.Test;

/** Clean HUD's jobs, through the mod as the stand-in game loads it; each test has a new player. */
public class CleanHUDTest {
    static {
        Main.start();
    }

    private final LocalPlayer player = new LocalPlayer();

    {
        Minecraft.getInstance().player = player;
    }

    @Test
    public void fullElementsFadeOutAndComeBackOnChangeOrForANewPlayer() {
        player.health = 12;
        assertThat(Main.tick(61), containsString("FOOD_LEVEL=1.0"));
        assertThat(Main.tick(10), containsString("FOOD_LEVEL=0.5"));
        // Health was lowered to 12, so it is expected to stay at 1.0 while the unchanged armor and
        // food layers are hidden.
        assertThat(Main.tick(10), containsString("PLAYER_HEALTH=1.0 ARMOR_LEVEL=hidden FOOD_LEVEL=hidden"));
        assertThat(Main.tick(1), containsString("BOSS_OVERLAY=hidden"));
        player.foodLevel = 12;
        player.armor = 5;
        assertThat(Main.tick(1), containsString("ARMOR_LEVEL=1.0 FOOD_LEVEL=1.0"));
        // A new LocalPlayer gets a new entity id, and the layers that were hidden are expected to
        // show again.
        Minecraft.getInstance().player = new LocalPlayer();
        assertThat(Main.tick(1), containsString("BOSS_OVERLAY=1.0"));
    }

    @Test
    public void cleanhudShowsHiddenLayersUntilTurnedBackOn() {
        // 81 ticks is past the 60 visible ticks plus the 20 fade ticks, so the hotbar is hidden.
        assertThat(Main.tick(81), containsString("HOTBAR=hidden"));
        // The command returns 1 and turns the clean HUD off, so the hidden layers show at full
        // alpha.
        assertEquals(1, Main.COMMANDS.execute("cleanhud", new CommandSourceStack()));
        assertThat(Main.tick(1), containsString("HOTBAR=1.0"));
        Main.COMMANDS.execute("cleanhud", new CommandSourceStack());
        assertThat(Main.tick(1), containsString("HOTBAR=hidden"));
    }

    @Test
    public void playerInfoDrawsBlockCoordinates() {
        StringBuilder drawn = new StringBuilder();
        player.blockX = 5;
        player.blockZ = -3;
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphicsExtractor() {
            @Override
            public void text(Font font, String text, int x, int y, int color) {
                drawn.append(text + " at " + x + "," + y + " " + color);
            }
        }));
        // 0xFFFFFFFF prints as -1 because it is a signed int, and blockY stays at its default of
        // 0.
        assertEquals("5 0 -3 at 2,2 -1", drawn.toString());
    }
}
