// Stand-in for Minecraft's entity: a new id each.
package net.minecraft.world.entity;

public class Entity {
    private static int lastId;
    private final int id = ++lastId;

    public int getId() { return id; }
}
