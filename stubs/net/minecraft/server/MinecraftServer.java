// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    /**
     * Creates levels lazily on first lookup; Minecraft returns only already loaded levels.
     */
    public ServerLevel getLevel(ResourceKey<Level> key) {
        ResourceLocation id = key.location();
        return levels.computeIfAbsent(key, k -> k == Level.OVERWORLD
                || MinecraftServer.class.getResource("/data/" + id.getNamespace() + "/dimension/" + id.getPath() + ".json") != null ? new ServerLevel(this, k) : null);
    }
}
