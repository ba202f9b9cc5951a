// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        /**
         * Bakes from the global client, where Minecraft's context uses the model set it was built
         * with.
         */
        public ModelPart bakeLayer(ModelLayerLocation location) { return Minecraft.getInstance().getEntityModels().bakeLayer(location); }
    }
}
