// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

/**
 * Keeps no eye height or fixed flag, unlike Minecraft's record.
 */
public record EntityDimensions(float width, float height) {
    public static EntityDimensions scalable(float width, float height) { return new EntityDimensions(width, height); }
}
