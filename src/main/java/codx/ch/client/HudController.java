/*
 * Decides, for each HUD element, how opaque to draw it, measured against its own tick counter.
 * Callers call tick once per client tick, report each element's value signature and whether it is
 * full, then ask renderAlpha for the alpha. A changed signature restarts that element's timer, and
 * a new player id clears every timer.
 */
package codx.ch.client;

import java.util.EnumMap;
import java.util.Map;

/** Shows each HUD element while it changes or is not full, then fades it out and hides it. */
public final class HudController {
    private static final long VISIBLE_TICKS = 60L;
    private static final long FADE_TICKS = 20L;

    private final Map<HudElementType, Object> signatures = new EnumMap<>(HudElementType.class);
    private final Map<HudElementType, Long> changedTicks = new EnumMap<>(HudElementType.class);
    private final Map<HudElementType, Boolean> fullStatus = new EnumMap<>(HudElementType.class);
    private long tickCounter;
    private int playerId = -1;
    private boolean enabled = true;

    public void tick() {
        tickCounter++;
    }

    public void updateSignature(HudElementType type, Object signature) {
        if (!signature.equals(signatures.put(type, signature))) changedTicks.put(type, tickCounter);
    }

    public void setFullStatus(HudElementType type, boolean full) {
        fullStatus.put(type, full);
    }

    public void onRendered(HudElementType type) {
        changedTicks.putIfAbsent(type, tickCounter);
    }

    public void setPlayerIdentity(int id) {
        if (id == playerId) return;
        playerId = id;
        signatures.clear();
        changedTicks.clear();
    }

    public float renderAlpha(HudElementType type) {
        if (!enabled || !fullStatus.getOrDefault(type, true)) return 1f;
        long sinceChange = tickCounter - changedTicks.getOrDefault(type, tickCounter);
        // Example: 70 ticks after a change, 1 - (70 - 60) / 20 = 0.5. At 60 ticks or fewer the raw
        // value is at least 1 and clamps to 1, and at 80 or more it clamps to 0.
        return Math.max(0f, Math.min(1f, 1f - (sinceChange - VISIBLE_TICKS) / (float) FADE_TICKS));
    }

    public boolean toggleEnabled() {
        enabled = !enabled;
        return enabled;
    }
}
