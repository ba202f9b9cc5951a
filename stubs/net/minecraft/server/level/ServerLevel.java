// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension); }
    public Entity getEntity(UUID uuid) { return entities.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null); }
    /**
     * Sends nothing and returns 0; Minecraft returns how many players received the particles.
     */
    public int sendParticles(Object particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return 0; }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.level() != this || entity.isRemoved()) continue;
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
            entity.tick();
        }
        for (Entity vehicle : List.copyOf(entities)) vehicle.getPassengers().forEach(vehicle::positionRider);
    }
}
