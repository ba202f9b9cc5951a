/*
 * Data generator that writes blockstate and model files for this mod's blocks, currently just the
 * moon dust block.
 */
package net.evvidor.voidscape.datagen;

import net.evvidor.voidscape.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The "voidscape" namespace decides where generated files go and which texture paths
        // cubeAll resolves.
        super(output, "voidscape", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.MOON_DUST_BLOCK);
    }

    //Uses the same texture on every side of the block.
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        // Writes a blockstate, a cube model with one texture on all six faces, and a matching
        // block item model.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
}
