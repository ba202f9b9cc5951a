/*
 * Renders the moon rocket entity from a model baked from the rocket layer. The opaque body and the
 * see-through window are drawn from one texture but with separate render types. Both draws happen
 * inside a pushed pose, so the scaling does not reach the base renderer.
 */
package net.evvidor.voidscape.entity.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.evvidor.voidscape.entity.client.ModModelLayers;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class MoonRocketRenderer extends EntityRenderer<MoonRocketEntity> {
    private final MoonRocketModel<MoonRocketEntity> model;


    public MoonRocketRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is baked once per renderer, not each frame.
        this.model = new MoonRocketModel<>(context.bakeLayer(ModModelLayers.MOON_ROCKET_MODEL));
    }

    @Override
    public ResourceLocation getTextureLocation(MoonRocketEntity moonRocketEntity) {
        // Every rocket shares this one texture.
        return ResourceLocation.fromNamespaceAndPath("voidscape", "textures/entity/moon_rocket/moon_rocket.png");
    }

    @Override
    public void render(MoonRocketEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight) {
        // Paired with popPose below, so the scale applies only to the two model parts.
        poseStack.pushPose();

        VertexConsumer bodyConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity)));
        // Enlarges the model 2.3 times; the negative Y flips the model's downward-pointing Y axis
        // so the rocket stands upright.
        poseStack.scale(2.3F,-2.3F,2.3F);
        poseStack.translate(0.0F,0.0F,0.0F);
        // The body uses a cutout type with no back-face culling, so its fully transparent pixels
        // are cut away and its inner faces stay visible.
        model.getRocket().render(poseStack,bodyConsumer,packedLight, OverlayTexture.NO_OVERLAY);

        // The window needs a translucent type so its partly transparent pixels blend with what is
        // behind them.
        VertexConsumer windowConsumer = bufferSource.getBuffer(RenderType.entityTranslucentCull(getTextureLocation(entity)));
        model.getWindow().render(poseStack,windowConsumer,packedLight,OverlayTexture.NO_OVERLAY);

        poseStack.popPose();
        // Called after popPose, so the base rendering uses the original, unscaled pose.
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
