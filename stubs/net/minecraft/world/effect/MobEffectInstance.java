// Stand-in for Minecraft's status effect.
package net.minecraft.world.effect;

public record MobEffectInstance(String getEffect, int getAmplifier, int getDuration) {}
