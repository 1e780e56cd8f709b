/*
 * Bridges NeoForge client events to the HUD controller. Each client tick advances the controller,
 * then samples player state into one signature string per HUD element. Each vanilla GUI layer that
 * is mapped to an element reports that it was rendered and asks the controller for an alpha. That
 * alpha either cancels the layer or is published through RenderAlpha until the layer's post event
 * resets it. Controller setup waits for the first client tick.
 */
package codx.ch.neoforge;

import codx.ch.client.CleanHUDCommands;
import codx.ch.client.HudClientState;
import codx.ch.client.HudElementType;
import codx.ch.client.PlayerInfoHudRenderer;
import codx.ch.client.RenderAlpha;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

/** NeoForge client-side integration for clean HUD rendering and state sampling. */
public final class CleanHUDNeoForgeClient {
    /**
     * Sampled ticks after the last XP level or progress change during which experience counts as
     * active; only ticks with a player and a level are counted.
     */
    private static final long XP_VISIBLE_TICKS_AFTER_CHANGE = 20L;
    /**
     * Maps vanilla layer ids to HUD elements, and layers missing from the map are left alone.
     * Three layers map to EXPERIENCE, so the bar background, the bar and the level number share
     * one alpha.
     */
    private static final Map<Identifier, HudElementType> LAYER_TYPES = new HashMap<>();

    static {
        LAYER_TYPES.put(VanillaGuiLayers.PLAYER_HEALTH, HudElementType.HEALTH);
        LAYER_TYPES.put(VanillaGuiLayers.FOOD_LEVEL, HudElementType.HUNGER);
        LAYER_TYPES.put(VanillaGuiLayers.ARMOR_LEVEL, HudElementType.ARMOR);
        LAYER_TYPES.put(VanillaGuiLayers.AIR_LEVEL, HudElementType.AIR);
        LAYER_TYPES.put(VanillaGuiLayers.CONTEXTUAL_INFO_BAR_BACKGROUND, HudElementType.EXPERIENCE);
        LAYER_TYPES.put(VanillaGuiLayers.CONTEXTUAL_INFO_BAR, HudElementType.EXPERIENCE);
        LAYER_TYPES.put(VanillaGuiLayers.EXPERIENCE_LEVEL, HudElementType.EXPERIENCE);
        LAYER_TYPES.put(VanillaGuiLayers.VEHICLE_HEALTH, HudElementType.MOUNT_HEALTH);
        LAYER_TYPES.put(VanillaGuiLayers.HOTBAR, HudElementType.HOTBAR);
        LAYER_TYPES.put(VanillaGuiLayers.CROSSHAIR, HudElementType.CROSSHAIR);
        LAYER_TYPES.put(VanillaGuiLayers.SELECTED_ITEM_NAME, HudElementType.HELD_ITEM);
        LAYER_TYPES.put(VanillaGuiLayers.EFFECTS, HudElementType.STATUS_EFFECTS);
        LAYER_TYPES.put(VanillaGuiLayers.BOSS_OVERLAY, HudElementType.BOSS_BAR);
    }

    /**
     * Clock for the XP window; it advances only on ticks where sampling actually runs.
     */
    private static long sampleTickCounter = 0L;
    /**
     * The first sample always overwrites this, because lastXpSignature starts null and never
     * equals a built string, so Long.MIN_VALUE never reaches the subtraction.
     */
    private static long lastXpChangedTick = Long.MIN_VALUE;
    private static String lastXpSignature = null;

    /**
     * Ensures HudClientState.init() runs once, on the first client tick.
     */
    private static boolean initialized = false;

    private CleanHUDNeoForgeClient() {
    }

    /**
     * Called from the mod constructor on the client only; it adds one tick listener, registers the
     * commands and adds three render listeners.
     */
    public static void init() {
        NeoForge.EVENT_BUS.addListener(CleanHUDNeoForgeClient::onClientTick);
        CleanHUDCommands.register();

        NeoForge.EVENT_BUS.addListener(CleanHUDNeoForgeClient::onRenderGuiLayerPre);
        NeoForge.EVENT_BUS.addListener(CleanHUDNeoForgeClient::onRenderGuiLayerPost);
        NeoForge.EVENT_BUS.addListener(CleanHUDNeoForgeClient::onRenderGuiPost);
    }

    /**
     * Runs after the whole GUI; alpha is reset first so the player-info overlay draws at full
     * opacity rather than with a leftover layer value.
     */
    private static void onRenderGuiPost(RenderGuiEvent.Post event) {
        RenderAlpha.reset();
        PlayerInfoHudRenderer.render(event.getGuiGraphics());
    }

    /**
     * Unmapped layers return here untouched. onRendered is reported before the alpha is read, so
     * the controller hears about the element even when the result cancels it.
     */
    private static void onRenderGuiLayerPre(RenderGuiLayerEvent.Pre event) {
        HudElementType type = LAYER_TYPES.get(event.getName());
        if (type == null) return;

        HudClientState.CONTROLLER.onRendered(type);
        float alpha = HudClientState.CONTROLLER.renderAlpha(type);

        // A zero or negative alpha skips the whole layer, and the reset keeps a stale value from
        // reaching later draws.
        if (alpha <= 0f) {
            RenderAlpha.reset();
            event.setCanceled(true);
        } else {
            // A positive alpha stays in effect for this layer's draws until onRenderGuiLayerPost
            // resets it; values of one or more leave colours unchanged.
            RenderAlpha.value = alpha;
        }
    }

    /**
     * Restores full alpha after every layer, mapped or not.
     */
    private static void onRenderGuiLayerPost(RenderGuiLayerEvent.Post event) {
        RenderAlpha.reset();
    }

    /**
     * The controller's tick() runs before this tick's signatures are sampled.
     */
    private static void onClientTick(ClientTickEvent.Post ignored) {
        Minecraft minecraft = Minecraft.getInstance();
        if (!initialized) {
            HudClientState.init();
            initialized = true;
        }

        HudClientState.CONTROLLER.tick();
        sampleSignatures(minecraft);
    }

    private static void sampleSignatures(Minecraft minecraft) {
        LocalPlayer player = minecraft.player;
        // Without a player and a level nothing is sampled and the XP clock stands still.
        if (player == null || minecraft.level == null) return;
        sampleTickCounter++;
        HudClientState.CONTROLLER.setPlayerIdentity(player.getId());

        float health = player.getHealth();
        float healthMax = player.getMaxHealth();
        // Health is full at or above the maximum; absorption appears in the signature but plays no
        // part in the full check.
        boolean healthFull = health >= healthMax;
        HudClientState.CONTROLLER.setFullStatus(HudElementType.HEALTH, healthFull);
        HudClientState.CONTROLLER.updateSignature(HudElementType.HEALTH, health + "|" + player.getAbsorptionAmount());

        int food = player.getFoodData().getFoodLevel();
        // A food level of 20 or more counts as full.
        boolean hungerFull = food >= 20;
        HudClientState.CONTROLLER.setFullStatus(HudElementType.HUNGER, hungerFull);
        HudClientState.CONTROLLER.updateSignature(HudElementType.HUNGER, food + "|" + player.getFoodData().getSaturationLevel());

        String xpSignature = player.experienceLevel + "|" + player.experienceProgress;
        // Example: the level or progress changes at tick 100; ticks 100 to 120 give a difference
        // of 0 to 20, so XP is active, and from tick 121 it is inactive.
        if (!xpSignature.equals(lastXpSignature)) {
            lastXpSignature = xpSignature;
            lastXpChangedTick = sampleTickCounter;
        }
        boolean xpActive = (sampleTickCounter - lastXpChangedTick) <= XP_VISIBLE_TICKS_AFTER_CHANGE;
        // Inactive experience is reported as full, the same flag that health and hunger set when
        // they are full.
        HudClientState.CONTROLLER.setFullStatus(HudElementType.EXPERIENCE, !xpActive);
        HudClientState.CONTROLLER.updateSignature(HudElementType.EXPERIENCE, xpSignature);

        HudClientState.CONTROLLER.updateSignature(HudElementType.ARMOR, player.getArmorValue());
        HudClientState.CONTROLLER.updateSignature(HudElementType.AIR, player.getAirSupply());
        HudClientState.CONTROLLER.updateSignature(HudElementType.MOUNT_HEALTH, mountHealthSignature(player));
        HudClientState.CONTROLLER.updateSignature(HudElementType.HOTBAR, hotbarSignature(player));
        HudClientState.CONTROLLER.updateSignature(HudElementType.CROSSHAIR, crosshairSignature(minecraft));
        HudClientState.CONTROLLER.updateSignature(HudElementType.HELD_ITEM, heldItemSignature(player));
        HudClientState.CONTROLLER.updateSignature(HudElementType.STATUS_EFFECTS, effectSignature(player.getActiveEffects()));
    }

    /**
     * Made from the selected slot plus the item and count of inventory slots 0 to 8, so a change
     * to the selection or to any of those stacks gives a new string.
     */
    private static String hotbarSignature(Player player) {
        int selected = player.getInventory().getSelectedSlot();
        StringBuilder builder = new StringBuilder();
        builder.append(selected);
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.getInventory().getItem(i);
            builder.append('|').append(stack.getItem()).append(':').append(stack.getCount());
        }
        return builder.toString();
    }

    /**
     * Includes the display name, so renaming the held stack changes the signature even when the
     * item and count stay the same.
     */
    private static String heldItemSignature(Player player) {
        ItemStack stack = player.getMainHandItem();
        return stack.getItem() + "|" + stack.getCount() + "|" + stack.getHoverName().getString();
    }

    /**
     * Only a living vehicle has health; no vehicle, or one that is not living, gives the constant
     * "none".
     */
    private static String mountHealthSignature(Player player) {
        Entity vehicle = player.getVehicle();
        if (vehicle instanceof LivingEntity living) {
            return living.getId() + "|" + living.getHealth();
        }
        return "none";
    }

    /**
     * A null hit gives "none". Block hits carry the packed position and the face, and entity hits
     * carry only the entity id.
     */
    private static String crosshairSignature(Minecraft minecraft) {
        HitResult hit = minecraft.hitResult;
        if (hit == null) return "none";
        return switch (hit.getType()) {
            case MISS -> "miss";
            case BLOCK -> {
                BlockHitResult blockHit = (BlockHitResult) hit;
                yield "block|" + blockHit.getBlockPos().asLong() + "|" + blockHit.getDirection();
            }
            case ENTITY -> {
                EntityHitResult entityHit = (EntityHitResult) hit;
                Entity entity = entityHit.getEntity();
                yield "entity|" + entity.getId();
            }
        };
    }

    /**
     * Sorting by the effect's string makes the same set of effects give the same signature in any
     * collection order. The duration is included, so the signature changes as effects count down;
     * an empty collection gives "none".
     */
    private static String effectSignature(Collection<MobEffectInstance> effects) {
        return effects.stream()
                .sorted(Comparator.comparing(effect -> effect.getEffect().toString()))
                .map(effect -> effect.getEffect() + "|" + effect.getAmplifier() + "|" + effect.getDuration())
                .reduce((a, b) -> a + ";" + b)
                .orElse("none");
    }
}
