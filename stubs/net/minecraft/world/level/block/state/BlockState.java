// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
    public boolean isAir() { return getBlock == Block.AIR; }
    /**
     * Every non-air block renders solid here.
     */
    public boolean isSolidRender(Level level, BlockPos pos) { return !isAir(); }
}
