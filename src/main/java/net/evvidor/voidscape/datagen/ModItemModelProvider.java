/*
 * Data generator that writes item model files; the cyborg wolf armor gets a flat item model.
 */
package net.evvidor.voidscape.datagen;

import net.evvidor.voidscape.item.ModItems;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "voidscape", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem makes a generated model whose texture path comes from the item's registry
        // name.
        basicItem(ModItems.CYBORG_WOLF_ARMOR.get());
    }
}
