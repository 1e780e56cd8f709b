package codx.ch;

import java.util.logging.Logger;

/** Common entry point of Clean HUD, run on every side. */
public final class CleanHUDMod {
    private CleanHUDMod() {}

    /**
     * Runs on every side, so keep client classes out of it.
     */
    public static void commonInit() {
        Logger.getLogger("ch").info("Clean HUD is loading");
    }
}
