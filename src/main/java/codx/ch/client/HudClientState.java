package codx.ch.client;

/** The client's one HUD controller. */
public final class HudClientState {
    /**
     * Null until init runs; calling init again replaces it and drops all tracked state.
     */
    public static HudController CONTROLLER;

    private HudClientState() {}

    public static void init() {
        CONTROLLER = new HudController();
    }
}
