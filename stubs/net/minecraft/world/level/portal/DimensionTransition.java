// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

/**
 * Lacks position, speed and rotation here.
 */
public record DimensionTransition(ServerLevel newLevel, Entity entity, PostDimensionTransition postDimensionTransition) {
    public static final PostDimensionTransition DO_NOTHING = entity -> {};
    public interface PostDimensionTransition { void onTransition(Entity entity); }
}
