package net.evvidor.voidscape.item.custom;

import net.evvidor.voidscape.entity.ModEntities;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class MoonRocketItem extends Item {
    public MoonRocketItem(Properties properties) {
        super(properties);
    }

    /**
     * Stands a rocket on top of the clicked block. Only the server spawns it; the item is used up
     * unless the player is in creative.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (!level.isClientSide()) {
            BlockPos pos = context.getClickedPos().above();
            MoonRocketEntity rocket = ModEntities.MOON_ROCKET.get().create(level);
            rocket.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            level.addFreshEntity(rocket);
            context.getItemInHand().consume(1, context.getPlayer());
        }
        return InteractionResult.SUCCESS;
    }
}
