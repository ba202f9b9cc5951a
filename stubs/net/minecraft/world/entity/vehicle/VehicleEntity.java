// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class VehicleEntity extends Entity {
    public VehicleEntity(EntityType<?> type, Level level) { super(type, level); }
    protected abstract Item getDropItem();
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Any hit breaks and drops it here, where Minecraft first adds up damage.
        discard();
        level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), new ItemStack(getDropItem())));
        return true;
    }
}
