/*
 * Loads the mod and checks what loading leaves behind: the exact sets of registry keys, the launch
 * payload type and its registration, and the first key mapping bound to space. It also checks that
 * the wolf renderer carries the cyborg armor layer and that the rocket has its own renderer.
 */
package net.evvidor.voidscape;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.evvidor.voidscape.entity.ModEntities;
import net.evvidor.voidscape.entity.client.custom.CyborgWolfArmorLayer;
import net.evvidor.voidscape.entity.client.render.MoonRocketRenderer;
import net.evvidor.voidscape.network.payload.LaunchRocketPacket;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ModLoadTest {
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("voidscape", path);
    }

    @Test
    void loadingRegistersContentPayloadKeyAndRenderers() {
        ModLoader.load();
        Minecraft mc = Minecraft.getInstance();

        // The registries are compared as whole sets, so any added or renamed item, block, entity
        // or armor material fails here until these sets are updated.
        assertEquals(Set.of(id("cyborg_wolf_armor"), id("moon_rocket_item"), id("moon_dust_block")), BuiltInRegistries.ITEM.keySet());
        assertEquals(Set.of(id("moon_dust_block")), BuiltInRegistries.BLOCK.keySet());
        assertEquals(Set.of(id("moon_rocket")), BuiltInRegistries.ENTITY_TYPE.keySet());
        assertEquals(Set.of(id("iron_wolf")), BuiltInRegistries.ARMOR_MATERIAL.keySet());
        assertEquals(id("rocket_launch"), LaunchRocketPacket.TYPE.id());
        assertTrue(PayloadRegistrar.PAYLOADS.containsKey(LaunchRocketPacket.TYPE));

        // Index 0 assumes the launch key is the first mapping added to the client options.
        KeyMapping launch = mc.options.keyMappings.get(0);
        assertEquals("key.voidscape.launch", launch.getName());
        assertEquals(GLFW.GLFW_KEY_SPACE, launch.getKey().getValue());

        WolfRenderer wolfRenderer = (WolfRenderer) mc.renderers.get(EntityType.WOLF);
        // The layer is matched by type anywhere among the wolf renderer's layers.
        assertTrue(wolfRenderer.layers.stream().anyMatch(layer -> layer instanceof CyborgWolfArmorLayer));
        assertInstanceOf(MoonRocketRenderer.class, mc.renderers.get(ModEntities.MOON_ROCKET.get()));
    }
}
