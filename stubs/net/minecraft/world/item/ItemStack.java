// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String getItem, int getCount) {
    public Component getHoverName() { return Component.literal(getItem); }
}
