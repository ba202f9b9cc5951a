// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    /**
     * Unlike Minecraft's, keeps only position matrices, not normal matrices.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Matrix4f()); }
    public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
    public void popPose() { poses.pop(); }
    public void translate(float x, float y, float z) { poses.peek().translate(x, y, z); }
    public void scale(float x, float y, float z) { poses.peek().scale(x, y, z); }
    public Matrix4f pose() { return poses.peek(); }
}
