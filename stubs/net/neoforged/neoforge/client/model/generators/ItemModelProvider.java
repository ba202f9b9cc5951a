// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { super(output, modid); }
    protected abstract void registerModels();
    @Override public void run() { registerModels(); }
    /**
     * Returns nothing and checks no texture, unlike NeoForge's builder.
     */
    public void basicItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        write("models/item/" + id.getPath(), "{\n  \"parent\": \"minecraft:item/generated\",\n  \"textures\": {\n    \"layer0\": \"" + id.getNamespace() + ":item/" + id.getPath() + "\"\n  }\n}");
    }
}
