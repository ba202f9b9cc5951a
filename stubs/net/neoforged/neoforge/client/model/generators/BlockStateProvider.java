// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider extends ModelProvider {
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) { super(output, modid); }
    protected abstract void registerStatesAndModels();
    @Override public void run() { registerStatesAndModels(); }
    /**
     * Writes at once and returns an id, where NeoForge returns a ModelFile and checks the texture
     * through ExistingFileHelper.
     */
    public ResourceLocation cubeAll(Block block) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        write("models/block/" + name, "{\n  \"parent\": \"minecraft:block/cube_all\",\n  \"textures\": {\n    \"all\": \"" + modid + ":block/" + name + "\"\n  }\n}");
        return ResourceLocation.fromNamespaceAndPath(modid, "block/" + name);
    }
    public void simpleBlockWithItem(Block block, ResourceLocation model) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        write("blockstates/" + name, "{\n  \"variants\": {\n    \"\": {\n      \"model\": \"" + model + "\"\n    }\n  }\n}");
        write("models/item/" + name, "{\n  \"parent\": \"" + model + "\"\n}");
    }
}
