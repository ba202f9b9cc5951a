// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    /**
     * Skips the dismount and camera reset that Minecraft does first, and only moves the entity
     * lists and the position.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        if (level != level()) { level().entities.remove(this); setLevel(level); level.addFreshEntity(this); }
        moveTo(x, y, z);
        setYRot(yaw);
        setXRot(pitch);
    }
}
