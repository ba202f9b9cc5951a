// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {
    public static final Block AIR = new Block(Properties.of());
    private final BlockState defaultState = new BlockState(this);
    /**
     * Properties are discarded here.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultState; }
    public static class Properties { public static Properties of() { return new Properties(); } }
}
