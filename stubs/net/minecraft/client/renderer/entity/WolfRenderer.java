// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;

public class WolfRenderer extends EntityRenderer<Wolf> implements RenderLayerParent<Wolf, WolfModel<Wolf>> {
    public final List<RenderLayer<Wolf, WolfModel<Wolf>>> layers = new ArrayList<>();
    private final WolfModel<Wolf> model;
    public WolfRenderer(EntityRendererProvider.Context context) { super(context); model = new WolfModel<>(context.bakeLayer(ModelLayers.WOLF)); }
    @Override public WolfModel<Wolf> getModel() { return model; }
    public boolean addLayer(RenderLayer<Wolf, WolfModel<Wolf>> layer) { return layers.add(layer); }
    @Override public ResourceLocation getTextureLocation(Wolf wolf) { return ResourceLocation.withDefaultNamespace("textures/entity/wolf/wolf.png"); }
    @Override
    public void render(Wolf wolf, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Unlike Minecraft, the body model itself is never drawn; only added layers run, with limb
        // swing and head angles fixed at zero.
        for (RenderLayer<Wolf, WolfModel<Wolf>> layer : layers) layer.render(poseStack, bufferSource, packedLight, wolf, 0, 0, partialTick, wolf.tickCount + partialTick, 0, 0);
    }
}
