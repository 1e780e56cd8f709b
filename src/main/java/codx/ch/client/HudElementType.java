package codx.ch.client;

/** The HUD elements that Clean HUD hides while they stay unchanged. */
public enum HudElementType {
    /**
     * Each constant gets its own entry in the controller's maps.
     */
    HEALTH, HUNGER, ARMOR, AIR, EXPERIENCE, MOUNT_HEALTH, HOTBAR, CROSSHAIR, HELD_ITEM, STATUS_EFFECTS, BOSS_BAR
}
