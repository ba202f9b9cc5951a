/*
 * Registers the mod's single armor material: 8 defense in the body slot only, enchantability 15,
 * the iron equip sound, iron ingots for repair, one texture layer named iron_wolf, and zero
 * toughness and knockback resistance.
 */
package net.evvidor.voidscape.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {

     public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(BuiltInRegistries.ARMOR_MATERIAL, "voidscape");

    /**
     * The supplier runs only when the armor material registry fires, so the holder can't be read
     * before registration.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> IRON_WOLF = ARMOR_MATERIALS.register("iron_wolf", () ->
            new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), (map) -> {
                map.put(ArmorItem.Type.BODY, 8);
            }), 15, SoundEvents.ARMOR_EQUIP_IRON,
                    () -> Ingredient.of(Items.IRON_INGOT), List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("voidscape", "iron_wolf"))), 0f, 0f));
}
