// Stand-in for NeoForge's vanilla GUI layer ids.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

/**
 * An enum here, whereas NeoForge's class holds static id constants.
 */
public enum VanillaGuiLayers implements Identifier {
    CROSSHAIR, HOTBAR, CONTEXTUAL_INFO_BAR_BACKGROUND, CONTEXTUAL_INFO_BAR, EXPERIENCE_LEVEL, PLAYER_HEALTH,
    ARMOR_LEVEL, FOOD_LEVEL, VEHICLE_HEALTH, AIR_LEVEL, SELECTED_ITEM_NAME, EFFECTS, BOSS_OVERLAY
}
