// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.animal.*;

public class WolfModel<T extends Wolf> extends EntityModel<T> {
    private final ModelPart root;
    public WolfModel(ModelPart root) { this.root = root; }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Only a body cube; Minecraft's wolf layer also has head, legs, tail and mane.
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-3, -2, -3, 6, 9, 6), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 32);
    }
    @Override public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
    @Override public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) { root.render(poseStack, buffer, packedLight, packedOverlay, color); }
}
