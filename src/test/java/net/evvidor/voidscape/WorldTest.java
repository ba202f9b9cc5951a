package net.evvidor.voidscape;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once, then gives each test a fresh server with the overworld, the moon and a
 * player, Alex, who is also the client's player.
 */
abstract class WorldTest {
    ServerLevel overworld;
    ServerLevel moon;
    ServerPlayer player;

    @BeforeEach
    void startWorld() {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        overworld = server.getLevel(Level.OVERWORLD);
        moon = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("voidscape", "moon")));
        player = spawnPlayer(overworld, "Alex");
        Minecraft.getInstance().player = player;
    }

    ServerPlayer spawnPlayer(ServerLevel level, String name) {
        ServerPlayer newPlayer = new ServerPlayer(level, name);
        level.addFreshEntity(newPlayer);
        return newPlayer;
    }
}
