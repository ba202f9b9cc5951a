// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private boolean noGravity, removed;
    public float yRotO, xRotO;
    public boolean hasImpulse, hurtMarked;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public UUID getUUID() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public void moveTo(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Does nothing here; Minecraft recomputes size and bounding box.
     */
    public void refreshDimensions() {}
    /**
     * Always 0.6 by 1.8 here; Minecraft takes the size from the entity type.
     */
    public EntityDimensions getDimensions(Pose pose) { return EntityDimensions.scalable(0.6F, 1.8F); }
    /**
     * Only counts ticks and saves old rotation; Minecraft's baseTick also handles fire, portals
     * and old positions.
     */
    public void tick() { tickCount++; yRotO = yRot; xRotO = xRot; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    /**
     * Plays nothing here, unlike Minecraft.
     */
    public void playSound(SoundEvent sound) {}
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; level.entities.remove(this); }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    public boolean canBeCollidedWith() { return false; }
    public boolean canRiderInteract() { return false; }
    public boolean shouldRiderSit() { return true; }
    public PushReaction getPistonPushReaction() { return PushReaction.NORMAL; }
    protected void readAdditionalSaveData(CompoundTag compound) {}
    protected void addAdditionalSaveData(CompoundTag compound) {}

    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
    public boolean startRiding(Entity vehicle) { return startRiding(vehicle, false); }
    public boolean startRiding(Entity vehicle, boolean force) {
        // Unlike Minecraft, this does not refuse a vehicle that is riding this entity.
        if (vehicle == this.vehicle || !force && (!canRide(vehicle) || !vehicle.canAddPassenger(this))) return false;
        stopRiding();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        return true;
    }
    public void stopRiding() { if (vehicle != null) vehicle.removePassenger(this); }
    protected void addPassenger(Entity passenger) { passengers.add(passenger); }
    protected void removePassenger(Entity passenger) { passengers.remove(passenger); passenger.vehicle = null; }
    protected boolean canAddPassenger(Entity passenger) { return passengers.isEmpty(); }
    protected boolean canRide(Entity vehicle) { return true; }
    public void positionRider(Entity passenger) { positionRider(passenger, Entity::setPos); }
    protected void positionRider(Entity passenger, MoveFunction callback) {
        // Minecraft also subtracts the passenger's getVehicleAttachmentPoint; this stub does not.
        if (hasPassenger(passenger)) { Vec3 pos = getPassengerRidingPosition(passenger); callback.accept(passenger, pos.x, pos.y, pos.z); }
    }
    public Vec3 getPassengerRidingPosition(Entity passenger) { return position.add(getPassengerAttachmentPoint(passenger, passenger.getDimensions(Pose.STANDING), 1)); }
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) { return Vec3.ZERO; }
    public Vec3 getVehicleAttachmentPoint(Entity vehicle) { return Vec3.ZERO; }

    public Entity changeDimension(DimensionTransition transition) {
        // Copies only id, persistent data, position and rotation; Minecraft copies all saved data.
        Entity moved = type.create(transition.newLevel());
        moved.uuid = uuid;
        moved.persistentData = persistentData;
        moved.moveTo(position);
        moved.setYRot(yRot);
        moved.setXRot(xRot);
        discard();
        transition.newLevel().addFreshEntity(moved);
        return moved;
    }

    @FunctionalInterface
    public interface MoveFunction { void accept(Entity entity, double x, double y, double z); }
}
