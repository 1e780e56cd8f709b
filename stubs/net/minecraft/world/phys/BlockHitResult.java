// Stand-in for Minecraft's block hit.
package net.minecraft.world.phys;

public record BlockHitResult(BlockPos getBlockPos, String getDirection) implements HitResult {
    public record BlockPos(long asLong) {}

    public Type getType() { return Type.BLOCK; }
}
