/*
 * Declares the mod's one block, moon dust, and its block item, and attaches the block register to
 * the mod bus.
 */
package net.evvidor.voidscape.block;

import net.evvidor.voidscape.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("voidscape");

    /**
     * The supplier runs at registration time, not when this class loads.
     */
    public static final DeferredBlock<Block> MOON_DUST_BLOCK = BLOCKS.register("moon_dust_block", () -> new Block(Block.Properties.of()));

    // The block item shares the block's id, so its item model can point at the block model.
    public static final DeferredItem<BlockItem> MOON_DUST_BLOCK_ITEM = ModItems.ITEMS.register("moon_dust_block", () -> new BlockItem(MOON_DUST_BLOCK.get(), new Item.Properties()));

    /**
     * Attaches only the block register; the block item lives in ModItems.ITEMS, so it is
     * registered when that register is attached.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
