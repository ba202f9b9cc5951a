// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public final Options options = new Options();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft getInstance() { return INSTANCE; }
    public EntityModelSet getEntityModels() { return entityModels; }

    public static class Options {
        /**
         * A list here; Minecraft's Options holds an array.
         */
        public final List<KeyMapping> keyMappings = new ArrayList<>();
        private CameraType cameraType = CameraType.FIRST_PERSON;
        public CameraType getCameraType() { return cameraType; }
        public void setCameraType(CameraType cameraType) { this.cameraType = cameraType; }
    }

    public static class EntityModelSet {
        public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>(Map.of(ModelLayers.WOLF, WolfModel::createBodyLayer));
        /**
         * An unknown layer throws NullPointerException here; Minecraft's throws
         * IllegalArgumentException.
         */
        public ModelPart bakeLayer(ModelLayerLocation location) { return layers.get(location).get().bakeRoot(); }
    }
}
