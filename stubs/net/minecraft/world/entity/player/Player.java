// Stand-in for Minecraft's player, also its food data and inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public float experienceProgress;
    public int foodLevel = 20, experienceLevel, armor, airSupply = 300, selectedSlot, blockX, blockY, blockZ;

    public float getMaxHealth() { return 20; }
    public float getAbsorptionAmount() { return 0; }
    /**
     * Returns the player itself here, whereas Minecraft returns a separate FoodData object.
     */
    public Player getFoodData() { return this; }
    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return 5; }
    public int getArmorValue() { return armor; }
    public int getAirSupply() { return airSupply; }
    public Entity getVehicle() { return null; }
    public Player getInventory() { return this; }
    public int getSelectedSlot() { return selectedSlot; }
    /**
     * Every slot holds an empty air stack here, whereas Minecraft reads the real inventory.
     */
    public ItemStack getItem(int slot) { return new ItemStack("air", 0); }
    public ItemStack getMainHandItem() { return getItem(selectedSlot); }
    public List<MobEffectInstance> getActiveEffects() { return List.of(); }
    public int getBlockX() { return blockX; }
    public int getBlockY() { return blockY; }
    public int getBlockZ() { return blockZ; }
}
