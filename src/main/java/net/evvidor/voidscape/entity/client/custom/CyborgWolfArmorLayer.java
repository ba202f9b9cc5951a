/*
 * Draws armor over a wolf wearing a CyborgWolfArmorItem in its body slot. For each frame, the
 * parent wolf renderer calls render, which poses a separate wolf model like the parent model. It
 * then draws that model up to three times into the buffer source: the armor texture, a crack
 * overlay scaled to wear, and the enchantment glint. The two wolf models are shared by every wolf
 * this layer draws, so they are posed again before each draw.
 */
package net.evvidor.voidscape.entity.client.custom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.evvidor.voidscape.item.custom.CyborgWolfArmorItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CyborgWolfArmorLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {
    /**
     * Used for adult wolves; posed fresh on each render call.
     */
    private final WolfModel<Wolf> adultModel;
    /**
     * Used when wolf.isBaby() is true.
     */
    private final WolfModel<Wolf> babyModel;

    // Constructor to initialize the model layer with the provided wolf renderer.
    public CyborgWolfArmorLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> renderer) {
        super(renderer);

        // Both models are baked from the vanilla wolf layer when the layer is built, so
        // Minecraft's entity models must already be loaded.
        this.adultModel = new WolfModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.WOLF));
        this.babyModel = new WolfModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.WOLF));


    }

    /**
     * Crack overlays, chosen by the fraction of durability lost.
     */
    private static final ResourceLocation WOLF_ARMOR_CRACKINESS_LOW = ResourceLocation.fromNamespaceAndPath("voidscape", "textures/entity/wolf/wolf_crackiness_low.png");
    private static final ResourceLocation WOLF_ARMOR_CRACKINESS_MEDIUM = ResourceLocation.fromNamespaceAndPath("voidscape", "textures/entity/wolf/wolf_crackiness_medium.png");
    private static final ResourceLocation WOLF_ARMOR_CRACKINESS_HIGH = ResourceLocation.fromNamespaceAndPath("voidscape", "textures/entity/wolf/wolf_crackiness_high.png");

    // Method to render the custom wolf armor layer.
    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Wolf wolf, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Get the body armor item stack equipped on the wolf.
        ItemStack stack = wolf.getBodyArmorItem();

        // Check if the wolf has CyborgWolfArmorItem equipped.
        Item armorItem = stack.getItem();
        // An empty stack or any other armor item draws nothing.
        if (!stack.isEmpty() && armorItem instanceof CyborgWolfArmorItem cyborgArmorItem) {
            ArmorMaterial material = cyborgArmorItem.getMaterial().value();
            List<ArmorMaterial.Layer> layers = material.layers();
            // A material without layers has no texture to read, and get(0) below would throw.
            if (layers.isEmpty()) {
                return;
            }

            ArmorMaterial.Layer firstLayer = layers.get(0);
            ResourceLocation textureLoc = firstLayer.texture(false);
            // Only the namespace of the first layer's texture is kept, with a fixed path; a
            // "voidscape" namespace gives voidscape:textures/entity/wolf/armor/iron_wolf.png.
            ResourceLocation ironTextureLoc = ResourceLocation.fromNamespaceAndPath(textureLoc.getNamespace(), "textures/entity/wolf/armor/iron_wolf.png");

            // Determine which model (adult or baby) the wolf is using.
            WolfModel<Wolf> wolfModel = wolf.isBaby() ? this.babyModel : this.adultModel;

            // Copy properties from the parent model's layer to this wolf model.
            this.getParentModel().copyPropertiesTo(wolfModel);

            // Prepare and set up the wolf model with its animations and movements.
            wolfModel.prepareMobModel(wolf, limbSwing, limbSwingAmount, partialTick);
            // Runs after prepareMobModel, so the animation poses on top of the per-frame setup and
            // replaces what the previous wolf left in the shared model.
            wolfModel.setupAnim(wolf, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            // Render the wolf model using the armor texture.

            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(ironTextureLoc));
            // NO_OVERLAY keeps the armor free of the red hurt and white flash tints.
            wolfModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);

            if (stack.isDamaged()) {
                // Pick a crackiness overlay based on how damaged the armor is.
                float damageRatio = (float) stack.getDamageValue() / stack.getMaxDamage();
                ResourceLocation crackinessTexture = null;

                // The ratio is damage over max damage. With max 256, damage 200 gives about 0.78
                // (high), 140 gives about 0.55 (medium) and 100 gives about 0.39 (low). Tests are
                // strict, so exactly 0.5 picks low.
                if (damageRatio > 0.66) {
                    crackinessTexture = WOLF_ARMOR_CRACKINESS_HIGH;
                } else if (damageRatio > 0.5f) {
                    crackinessTexture = WOLF_ARMOR_CRACKINESS_MEDIUM;
                } else if (damageRatio > 0.25f) {
                    crackinessTexture = WOLF_ARMOR_CRACKINESS_LOW;
                }

                // Stays null when wear is 0.25 or less, so no crack pass is drawn.
                if (crackinessTexture != null) {
                    vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(crackinessTexture));
                    wolfModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
                }
            }

            // Drawn last with the same pose, so the glint covers both the armor and the cracks.
            if (stack.isEnchanted()) {
                vertexConsumer = bufferSource.getBuffer(RenderType.entityGlint());
                wolfModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
            }
        }
    }
}
