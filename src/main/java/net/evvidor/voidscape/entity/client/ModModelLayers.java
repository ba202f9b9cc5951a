/*
 * Model layer keys for this mod's entity models, each named by a "voidscape" path plus the "main"
 * layer name.
 */
package net.evvidor.voidscape.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation CYBORG_WOLF_ARMOR_LAYER = new ModelLayerLocation
            (ResourceLocation.fromNamespaceAndPath("voidscape", "cyborg_wolf_armor_layer"), "main");


    /**
     * Baked by MoonRocketRenderer to build its model parts.
     */
    public static final ModelLayerLocation MOON_ROCKET_MODEL = new ModelLayerLocation
            (ResourceLocation.fromNamespaceAndPath("voidscape", "moon_rocket_layer"), "main");
}
