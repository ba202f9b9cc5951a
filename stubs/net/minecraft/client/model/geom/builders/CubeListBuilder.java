// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    /**
     * Keeps bare box numbers, without the texture offset and mirroring that Minecraft's builder
     * stores with each box.
     */
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { cubes.add(new float[] {x, y, z, width, height, depth}); return this; }
}
