/*
 * Turns a rideable vehicle into a rocket that the server drives from two flags kept in the
 * entity's persistent data, "launching" and "falling". initiateLaunch sets "launching", and each
 * server tick then raises the rocket a growing fraction of the way toward TARGET_HEIGHT. Once it
 * passes 410 the flags flip to "falling" and the rocket is teleported between the overworld and
 * the moon dimension. Falling snaps it onto the solid block found below, and a final reset clears
 * the leftover thrust and tick count. The static VoidscapeEvents.alreadyLaunched key guard is
 * cleared here so the rider can launch again.
 */
package net.evvidor.voidscape.entity.vehicle;

import net.evvidor.voidscape.Voidscape;
import net.evvidor.voidscape.event.VoidscapeEvents;
import net.evvidor.voidscape.item.ModItems;
import net.evvidor.voidscape.util.VoidscapeUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.VehicleEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;

public class MoonRocketEntity extends VehicleEntity {
    /**
     * Height that lerp steers toward; launch ends at 410, which the fractional steps reach well
     * before they could hit this value.
     */
    private static final double TARGET_HEIGHT = 450;
    /**
     * Added to currentThrust each launch tick, so after 200 ticks the thrust is 0.1 and the rocket
     * covers a tenth of the remaining distance per tick.
     */
    private static final double THRUST_INCREASE = 0.0005;
    double verticalVelocity = 0.0;

    private double currentThrust = 0.0;
    private int launchTicks = 0;
    public Entity lastAddedPassenger;
    ResourceKey<Level> MOON_DIMENSION = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("voidscape", "moon"));
    /**
     * Writing the save defaults into persistent data seeds the "launching" and "falling" flags as
     * false before tick reads them, and resetting alreadyLaunched lets a rider send a new launch
     * key press.
     */
    public MoonRocketEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);

        // Make sure persistent data exists
        addAdditionalSaveData(this.getPersistentData());

        // Ensure proper initialization for rendering
        refreshDimensions();
        VoidscapeEvents.alreadyLaunched = false;
    }


    /**
     * Places the rider at the height the rocket will reach on its next launch step,
     * lerp(currentThrust, y, 450), keeping x and z on the rocket; with zero thrust this is the
     * rocket's own y.
     */
    protected void positionRider(Entity passenger, Entity.MoveFunction callback) {
        if (this.hasPassenger(passenger)) {
            callback.accept(passenger, this.position().x, Mth.lerp(this.currentThrust, this.position().y, TARGET_HEIGHT), this.position().z);
        }
    }

    // Players can't dismount while the rocket is launching
    @Override
    protected void removePassenger(Entity passenger) {
        if (passenger instanceof Player) {

            if (!this.getPersistentData().getBoolean("launching")) {
                super.removePassenger(passenger);
            }
            else {
                return;
            }

        } else {
            // Non-player passengers can always be removed, even mid-launch.
            super.removePassenger(passenger);
        }
    }

    // Get the progress of the rocket launch
    public double getLaunchProgress() {
        if (!this.getPersistentData().getBoolean("launching")) {
            return 0.0;
        }
        // Caps at 1.0; for example, 50 ticks gives 0.25.
        return Math.min(1.0, this.launchTicks / 200.0); // 200 ticks = 1.0 progress
    }

    // Method to initiate launch
    public void initiateLaunch() {
        // Ignored while a launch is running, so a repeated request cannot restart thrust or the
        // tick count mid-flight.
        if (!this.getPersistentData().getBoolean("launching")) {
            this.getPersistentData().putBoolean("launching", true);

            this.currentThrust = 0.0;
            this.verticalVelocity = 0.1;
            this.launchTicks = 0;
            this.setNoGravity(true);
        }
    }

    @Override
    public boolean isNoGravity() {
        // The launching flag forces no gravity even if the stored no-gravity setting is later
        // cleared, so the rocket cannot drop during the climb.
        return this.getPersistentData().getBoolean("launching") || super.isNoGravity();
    }


    @Override
    public void tick() {

        super.tick();

        // Skip if world is client-side
        if (level().isClientSide) {
            return;
        }



        // Launch sequence
        if (this.getPersistentData().getBoolean("launching")) {


            // Logs once a second, on ticks 0, 20, 40 and so on.
            if (launchTicks % 20 == 0) {
                System.out.println("ROCKET: Launching! Ticks: " + launchTicks + ", Height: " + this.position().y);
            }

            // Check if we've reached target altitude
            if (this.position().y >= 410) {
                // Launch complete, switch to falling and change dimension
                this.getPersistentData().putBoolean("launching", false);
                // The teleport below happens in the same tick, so the fall starts in the
                // destination dimension.
                this.getPersistentData().putBoolean("falling", true);
                this.currentThrust = 0.0;
                this.launchTicks = 0;
                // Clears the key guard so the rider's next key press can send another launch.
                VoidscapeEvents.alreadyLaunched = false;

                // Stop horizontal movement and damp vertical movement
                Vec3 currentVel = this.getDeltaMovement();
                // Zeroes horizontal motion and keeps 95% of the vertical motion.
                this.setDeltaMovement(currentVel.multiply(0.0, 0.95, 0.0));

                // Dimensions other than the overworld and the moon get no teleport; the rocket
                // keeps its x, y and z in the new level.
                if (this.level().dimension() == Level.OVERWORLD) {
                    VoidscapeUtil.teleportEntityWithPassengers(this.getServer().getLevel(MOON_DIMENSION), this, this.getX(), this.getY(), this.getZ(), this.yRotO, this.xRotO);
                }
                else if (this.level().dimension() == MOON_DIMENSION) {
                    VoidscapeUtil.teleportEntityWithPassengers(this.getServer().getLevel(Level.OVERWORLD), this, this.getX(), this.getY(), this.getZ(), this.yRotO, this.xRotO);
                }
                // Returning here skips the acceleration step for the tick in which the launch
                // completes.
                return;

            }

            // Acceleration phase - increase thrust gradually
            this.launchTicks++;
            this.currentThrust += THRUST_INCREASE;

            Vec3 velocity = this.getDeltaMovement();
            // Vertical velocity equals the lerp step below. For example, at y=64 on the first tick
            // the thrust is 0.0005, giving 0.0005*386 ≈ 0.193.
            velocity = new Vec3(
                    velocity.x,
                    this.currentThrust * (TARGET_HEIGHT - this.position().y),
                    velocity.z
            );
            this.setDeltaMovement(velocity);

            // Move a growing fraction of the way towards the target height
            Vec3 nextPosition = new Vec3(
                    this.position().x,
                    Mth.lerp(this.currentThrust, this.position().y, TARGET_HEIGHT),
                    this.position().z
            );

            // Sets the position directly, so the climb does not depend on collision movement.
            this.moveTo(nextPosition);

            // Brings the rider along right after the rocket moves, using the override above.
            this.positionRider(this.getFirstPassenger());

            this.hasImpulse = true;

            // Create effects for feedback
            if (level() instanceof ServerLevel serverLevel && launchTicks % 5 == 0) {
                serverLevel.sendParticles(ParticleTypes.SMOKE, this.position().x, this.position().y, this.position().z,
                        1, 0, 0, 0, 0);
            }
        }

        if (this.getPersistentData().getBoolean("falling")) {


            // Clears "launching" so the launch branch cannot run again while the rocket falls.
            this.getPersistentData().putBoolean("launching", false);
            // Searches up to 500 blocks below the rocket.
            BlockPos nearestBlock = VoidscapeUtil.findNearestSolidBlockUnderEntity(this, 500);

            // With currentThrust at zero, as launch completion leaves it, lerp returns the block's
            // Y, so the rocket lands on it in one tick.
            this.moveTo(this.position().x, Mth.lerp(this.currentThrust, nearestBlock.getY(), this.getY()), this.position().z);

            Voidscape.LOGGER.info(this.currentThrust +"thrusting it while falling");

            Voidscape.LOGGER.info(nearestBlock +"nereastblock under entity while falling");
            Voidscape.LOGGER.info(this.getY() +"ntity y value while falling");
            this.hasImpulse = true;

            // Ends the fall only when the rocket's Y equals the block's Y exactly, then hands the
            // rocket back to normal gravity.
            if (this.getY() + 1.0 == nearestBlock.getY() + 1) {
                this.getPersistentData().putBoolean("falling", false);
                this.setDeltaMovement(Vec3.ZERO);
                this.setNoGravity(false);
            }

        }

        // Reset rocket state when landing
        if (!this.getPersistentData().getBoolean("falling") && !this.getPersistentData().getBoolean("launching") && (this.currentThrust > 0 || this.launchTicks > 0)) {
            this.currentThrust = 0.0;
            this.launchTicks = 0;
            this.setNoGravity(false);
        }

    }




    /**
     * Subtracts the passenger's own attachment offset from the riding position, so the passenger's
     * attachment point rather than its feet lands on that spot.
     */
    protected void positionRiderAtAttachmentPoint(Entity passenger, Entity.MoveFunction moveFunction) {
        Vec3 ridingPosition = this.getPassengerRidingPosition(passenger);
        Vec3 attachmentPoint = passenger.getVehicleAttachmentPoint(this);
        moveFunction.accept(passenger, ridingPosition.x - attachmentPoint.x, ridingPosition.y - attachmentPoint.y, ridingPosition.z - attachmentPoint.z);

    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions entityDimension, float f) {
        // Every passenger sits 0.3 above the rocket's origin, whatever its size.
        return new Vec3(0, 0.3, 0);
    }

    @Override
    protected boolean canAddPassenger(Entity entity) {
        // Allows a single passenger.
        return this.getPassengers().isEmpty();
    }

    @Override
    protected void addPassenger(Entity entity) {


        lastAddedPassenger = entity;




        super.addPassenger(entity);
    }

    @Override
    protected boolean canRide(Entity entity) {
        return true;
    }

    @Override
    public boolean canRiderInteract() {
        return false;
    }

    @Override
    public boolean shouldRiderSit() {
        return true;
    }

    @Override
    public boolean isPickable() {
        // Make it pickable so players can interact with it
        return true;
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public PushReaction getPistonPushReaction() {
        return PushReaction.IGNORE;
    }

    @Override
    protected Item getDropItem() {
        return ModItems.MOON_ROCKET_ITEM.get();
    }

    @Override
    public boolean isPushable() {
        return true;
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        // Fixed box 2.5 wide and 3.5 tall in every pose.
        return EntityDimensions.scalable(2.5f, 3.5f);

    }

    @Override
    protected void readAdditionalSaveData(CompoundTag compound) {

    }

    @Override
    protected void addAdditionalSaveData(CompoundTag compound) {
        // Writes fixed defaults rather than the current flags; the constructor uses this to seed
        // persistent data.
        compound.putInt("fuel", 0);
        compound.putBoolean("launching", false);
        compound.putBoolean("falling", false);
    }



}
