/*
 * Declares the mod's two items in a deferred item register: the wolf armor wraps the iron_wolf
 * material with protection 15, 728 durability and stack size one, and the rocket item also stacks
 * to one.
 */
package net.evvidor.voidscape.item;

import net.evvidor.voidscape.item.custom.CyborgWolfArmorItem;
import net.evvidor.voidscape.item.custom.MoonRocketItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static DeferredRegister.Items ITEMS = DeferredRegister.createItems("voidscape");

    public static final DeferredItem<Item> CYBORG_WOLF_ARMOR = ITEMS.register("cyborg_wolf_armor", () -> new CyborgWolfArmorItem(ModArmorMaterials.IRON_WOLF, 15, new Item.Properties().durability(728).stacksTo(1)));

    public static final DeferredItem<Item> MOON_ROCKET_ITEM = ITEMS.register("moon_rocket_item", () -> new MoonRocketItem(new Item.Properties().stacksTo(1)));

    /**
     * Must be called with the mod event bus before registries fire, or neither item is registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
