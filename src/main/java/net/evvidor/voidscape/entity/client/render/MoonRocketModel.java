/*
 * Entity model for the moon rocket, made of two boxes: a rocket body and a window. createBodyLayer
 * names them, and the constructor looks the baked parts up by those same child names, so renaming
 * one side alone breaks the lookup. The model has no animation and draws both parts into one
 * buffer. The getters hand each part to a caller that wants to draw it separately.
 */
package net.evvidor.voidscape.entity.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class MoonRocketModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart rocket;
    private final ModelPart window;

    public MoonRocketModel(ModelPart root) {
        this.rocket = root.getChild("rocket");
        this.window = root.getChild("window");
    }

    /**
     * Built upwards from y 0, since the renderer flips Y and doesn't translate. With its 2.3 scale
     * the body is 2.3 blocks wide and 3.45 tall; the window sits on the front face.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();

        partDefinition.addOrReplaceChild("rocket", CubeListBuilder.create().addBox(-8.0F, -24.0F, -8.0F, 16.0F, 24.0F, 16.0F), PartPose.ZERO);
        // The window spans z -8.5 to -7.5 while the body's front face is at z -8, so half a pixel
        // of the window stands out in front of the body.
        partDefinition.addOrReplaceChild("window", CubeListBuilder.create().addBox(-3.0F, -18.0F, -8.5F, 6.0F, 6.0F, 1.0F), PartPose.ZERO);

        // The UV layout assumes a texture of 64 by 64 pixels.
        return LayerDefinition.create(meshDefinition, 64, 64);
    }

    /**
     * Left empty because the rocket has no moving parts.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        rocket.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        window.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }

    public ModelPart getRocket() {
        return rocket;
    }

    public ModelPart getWindow() {
        return window;
    }
}
