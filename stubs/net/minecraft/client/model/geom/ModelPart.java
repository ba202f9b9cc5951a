// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public final class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; this.pose = pose; }
    public ModelPart getChild(String name) { return children.get(name); }
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { render(poseStack, buffer, packedLight, packedOverlay, -1); }
    /**
     * Minecraft draws lit, textured, rotated faces; this stub adds only each box's eight corners,
     * ignoring light, overlay and color.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        poseStack.pushPose();
        poseStack.translate(pose.x() / 16, pose.y() / 16, pose.z() / 16);
        for (float[] box : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f v = new Vector3f(box[0] + (corner & 1) * box[3], box[1] + (corner >> 1 & 1) * box[4], box[2] + (corner >> 2) * box[5]);
                poseStack.pose().transformPosition(v.div(16));
                buffer.addVertex(v.x, v.y, v.z);
            }
        }
        children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, color));
        poseStack.popPose();
    }
}
