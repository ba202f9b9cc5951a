/*
 * Wolf body armor built on a registered armor material: repair checks use that material's repair
 * ingredient, so with iron_wolf only iron ingots repair it, and the protection given at
 * construction is only stored and returned by getProtection.
 */
package net.evvidor.voidscape.item.custom;

import net.minecraft.core.Holder;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

public class CyborgWolfArmorItem extends AnimalArmorItem {
    private final int protection;

    public CyborgWolfArmorItem(Holder<ArmorMaterial> material, int protection, Properties properties) {
        super(material, BodyType.CANINE, false, properties);
        this.protection = protection;
    }

    @Override
    public boolean isValidRepairItem(ItemStack armor, ItemStack repairItem) {
        return this.getMaterial().value().repairIngredient().get().test(repairItem);
    }

    public int getProtection() {
        return this.protection;
    }
}
