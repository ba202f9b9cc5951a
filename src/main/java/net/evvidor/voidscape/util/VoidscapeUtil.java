/*
 * Server-side rocket helpers. handleRocketLaunch starts a launch only for a player riding that
 * rocket; teleportEntityWithPassengers dismounts the riders, moves the vehicle, moves each rider,
 * then remounts them, so nobody travels while mounted; a third helper probes downward for a solid
 * block.
 */
package net.evvidor.voidscape.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.evvidor.voidscape.Voidscape;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;

public class VoidscapeUtil {

    /**
     * The UUID is looked up only in the player's current level, so a rocket in another dimension
     * counts as missing; the launch starts only when the player's vehicle has that same UUID,
     * otherwise a warning is logged.
     */
    public static void handleRocketLaunch(ServerPlayer sp, UUID uuid) {
        ServerLevel serverLevel = sp.getServer().getLevel(sp.level().dimension());
        Entity entity = serverLevel.getEntity(uuid);

        if (entity instanceof MoonRocketEntity rocketEntity) {
            if (sp.getVehicle() != null && sp.getVehicle().getUUID().equals(uuid)) {
                Voidscape.LOGGER.info("sent rocket launch request");

                // Initiate launch
                rocketEntity.initiateLaunch();
                Voidscape.LOGGER.info("launching is true");

                Voidscape.LOGGER.info("Rocket entity found and launch initiated for player: {}", sp.getName().getString());
            } else {
                Voidscape.LOGGER.warn("Player {} is not riding the rocket with UUID {}", sp.getName().getString(), uuid);
            }
        } else {
            Voidscape.LOGGER.warn("Entity with UUID {} is not a MoonRocketEntity or doesn't exist", uuid);
        }
    }

    public static boolean teleportEntityWithPassengers(ServerLevel targetLevel, Entity vehicle, double x, double y, double z, float yaw, float pitch) {
        // The list is copied first because stopRiding removes riders from the vehicle's own
        // passenger list while the loop runs.
        List<Entity> passengers = new ArrayList<>(vehicle.getPassengers());

        // Eject all passengers
        for (Entity p : passengers) {
            if (p.hasPassenger(vehicle)) {   // could be the vehicle is a passenger of the entity being teleported
                continue;
            }
            p.stopRiding();
        }

        ResourceKey<Level> currentDim = vehicle.level().dimension();
        ResourceKey<Level> targetDim = targetLevel.dimension();

        // Within one dimension the same entity is moved in place; across dimensions a non-player
        // is replaced by what changeDimension returns, and a null result returns false with the
        // riders already dismounted.
        if (currentDim == targetDim) {
            vehicle.teleportTo(x, y, z);
            vehicle.setYRot(yaw);
            vehicle.setXRot(pitch);
        } else {
            if (vehicle instanceof ServerPlayer) {
                ((ServerPlayer) vehicle).teleportTo(targetLevel, x, y, z, yaw, pitch);
            } else {
                DimensionTransition dimensionTransition = new DimensionTransition(targetLevel, vehicle, DimensionTransition.DO_NOTHING);
                Entity newVehicle = vehicle.changeDimension(dimensionTransition);
                if (newVehicle == null) {
                    return false;
                }
                vehicle = newVehicle;
                vehicle.teleportTo(x, y, z);
            }
        }

        for (Entity p : passengers) {
            if (p instanceof ServerPlayer serverPlayer) {
                // Players keep their own rotation here but get the vehicle's yaw and pitch just
                // after.
                serverPlayer.teleportTo(targetLevel, x, y, z, serverPlayer.getYRot(), serverPlayer.getXRot());
            } else {
                if (p.level().dimension() != targetLevel.dimension()) {
                    DimensionTransition dimensionTransition = new DimensionTransition(targetLevel, p, DimensionTransition.DO_NOTHING);
                    Entity newP = p.changeDimension(dimensionTransition);
                    if (newP == null) {
                        continue;
                    }
                    // The moved entity replaces the old entry so the remount loop uses the one now
                    // in the target level.
                    passengers.set(passengers.indexOf(p), newP);
                    p = newP;
                }
                p.teleportTo(x, y, z);
            }
            p.setYRot(yaw);
            p.setXRot(pitch);
        }

        // Re-mount all passengers again
        Entity currentMount = vehicle;
        for (Entity p : passengers) {
            p.startRiding(currentMount, true);
            currentMount = p;
        }

        vehicle.setPos(x, y, z);
        // Flags the vehicle so the server resends its motion to clients after the final position
        // is set.
        vehicle.hurtMarked = true;

        return true;
    }

    /**
     * Scans down from the entity's own block: with maxSearchDistance 3 it checks y, y-1 and y-2
     * and returns the first non-air block that renders solid, or null if none is found or the
     * distance is zero or less.
     */
    public static BlockPos findNearestSolidBlockUnderEntity(Entity entity, int maxSearchDistance) {
        Level level = entity.level();
        BlockPos entityPos = entity.blockPosition();

        for (int i = 0; i < maxSearchDistance; i++) {
            BlockPos checkPos = entityPos.below(i);

            BlockState blockState = level.getBlockState(checkPos);

            if (blockState.isSolidRender(level, checkPos) && !blockState.isAir()) {
                return checkPos;
            }
        }

        return null;
    }

}
