/*
 * Holds one global alpha multiplier for HUD drawing and scales the top byte of an ARGB colour by
 * it; at one or above the colour is returned unchanged, and at zero or below its alpha is cleared.
 */
package codx.ch.client;

public final class RenderAlpha {
    public static final float DEFAULT = 1f;
    public static float value = DEFAULT;

    private RenderAlpha() {}

    public static void reset() {
        value = DEFAULT;
    }

    public static int apply(int argb) {
        return applyAlpha(argb, value);
    }

    public static int applyAlpha(int argb, float mul) {
        if (mul >= 1f) {
            return argb;
        }
        if (mul <= 0f) {
            return argb & 0x00FFFFFF;
        }
        // Example: alpha 0xFF (255) times 0.5 is 127.5, which rounds to 128 (0x80), so 0xFF336699
        // becomes 0x80336699.
        int alpha = (argb >>> 24) & 0xFF;
        alpha = Math.round(alpha * mul);
        return (alpha << 24) | (argb & 0x00FFFFFF);
    }
}
