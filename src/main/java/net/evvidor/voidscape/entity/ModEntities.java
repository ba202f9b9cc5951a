/*
 * Collects this mod's entity types in a deferred register, which creates them once it is attached
 * to an event bus.
 */
package net.evvidor.voidscape.entity;

import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    /**
     * Entries are created lazily, so MOON_ROCKET.get() works only after registration has run.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "voidscape");

    //ROCKETS
    public static DeferredHolder<EntityType<?>, EntityType<MoonRocketEntity>> MOON_ROCKET =
            ENTITY_TYPES.register("moon_rocket", () -> EntityType.Builder.of(MoonRocketEntity::new, MobCategory.MISC)
                    .sized(2.5F, 3.5F).build("moon_rocket"));


    /**
     * Must be given the mod event bus, or none of the entries above get registered.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
