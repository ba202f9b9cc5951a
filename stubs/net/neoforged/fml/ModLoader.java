// Stand-in for NeoForge 21.1: the loader that starts the mod.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import net.evvidor.voidscape.*;
import net.evvidor.voidscape.datagen.*;
import net.evvidor.voidscape.event.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    private static IEventBus modBus;

    /**
     * Does all startup in one call, posting each event once in this order, where NeoForge spreads
     * them across loading phases.
     */
    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        modBus = BusBuilder.builder().build();
        new Voidscape(modBus);
        // Only these three classes are registered, whereas NeoForge finds every annotated class
        // and skips those for the other side.
        for (Class<?> subscriber : List.of(VoidscapeEvents.class, VoidscapeModEvents.class, DataGenerators.class)) {
            boolean modSide = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (modSide ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new DeferredRegister.RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        EntityRenderersEvent.RegisterRenderers registered = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.getInstance().renderers;
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        // Wolf is the only vanilla renderer present.
        renderers.put(EntityType.WOLF, new WolfRenderer(context));
        registered.providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        modBus.post(new EntityRenderersEvent.AddLayers(renderers));
        return modBus;
    }

    public static void main(String[] args) {
        IEventBus bus = load();
        System.out.println("items: " + BuiltInRegistries.ITEM.keySet());
        System.out.println("blocks: " + BuiltInRegistries.BLOCK.keySet());
        System.out.println("entity types: " + BuiltInRegistries.ENTITY_TYPE.keySet());
        System.out.println("armor materials: " + BuiltInRegistries.ARMOR_MATERIAL.keySet());
        System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet().stream().map(type -> type.id().toString()).toList());
        System.out.println("key mappings: " + Minecraft.getInstance().options.keyMappings.stream().map(KeyMapping::getName).toList());
        if (args.length > 0 && args[0].equals("data")) {
            bus.post(new GatherDataEvent(Path.of("src/generated/resources"))).getGenerator().run();
            System.out.println("data generated into src/generated/resources");
        }
    }
}
