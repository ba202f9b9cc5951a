/*
 * Mod-bus registrations for the rocket: its model layer and renderer, the launch packet codec and
 * handler in both directions, and the launch key mapping.
 */
package net.evvidor.voidscape.event;

import net.evvidor.voidscape.client.ModKeyMappings;
import net.evvidor.voidscape.entity.ModEntities;
import net.evvidor.voidscape.entity.client.ModModelLayers;
import net.evvidor.voidscape.entity.client.render.MoonRocketModel;
import net.evvidor.voidscape.entity.client.render.MoonRocketRenderer;
import net.evvidor.voidscape.network.payload.LaunchRocketPacket;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "voidscape", bus = EventBusSubscriber.Bus.MOD)
public class VoidscapeModEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModModelLayers.MOON_ROCKET_MODEL, MoonRocketModel :: createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.MOON_ROCKET.get(), MoonRocketRenderer::new);
    }

    @SubscribeEvent
    public static void registerPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("voidscape");


        // Both directions decode with the same codec and go to the same handler, which receives
        // the payload and the network context.
        registrar.playBidirectional(
                LaunchRocketPacket.TYPE,
                LaunchRocketPacket.STREAM_CODEC,
                (payload, context) -> LaunchRocketPacket.handleRocketLaunch(payload, context)

        );
    }
    @SubscribeEvent
    public static void registerKeymappings(RegisterKeyMappingsEvent event) {
        // Builds the mapping before registering it.
        ModKeyMappings.register();
        event.register(ModKeyMappings.rocketLaunch);
    }

}
