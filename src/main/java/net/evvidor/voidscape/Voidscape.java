/*
 * Mod entry point: it attaches the deferred registers for armor materials, blocks, items and
 * entities to the mod event bus, then adds the client handler's entity renderer listener to that
 * bus.
 */
package net.evvidor.voidscape;

import net.evvidor.voidscape.block.ModBlocks;
import net.evvidor.voidscape.client.ClientHandler;
import net.evvidor.voidscape.entity.ModEntities;
import net.evvidor.voidscape.item.ModArmorMaterials;
import net.evvidor.voidscape.item.ModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("voidscape")
public class Voidscape {
    public static final Logger LOGGER = LoggerFactory.getLogger(Voidscape.class);

    /**
     * Registers the armor materials first, because the wolf armor item refers to IRON_WOLF.
     */
    public Voidscape(IEventBus modEventBus) {
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);

        // The listener runs only when the bus posts the event type its parameter names, not during
        // this constructor.
        modEventBus.addListener(ClientHandler::onEntityRenderers);
    }
}
