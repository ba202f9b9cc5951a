// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

/**
 * Holds only an offset, unlike Minecraft's PartPose, which also holds three rotations.
 */
public record PartPose(float x, float y, float z) {
    public static final PartPose ZERO = new PartPose(0, 0, 0);
}
