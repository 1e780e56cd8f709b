// Stand-in for Minecraft's resource id; VanillaGuiLayers' constants are the ids.
package net.minecraft.resources;

public interface Identifier {}
