// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DamageTypes {
    public static final ResourceKey<DamageType> GENERIC = create("generic"), FALL = create("fall"), OUT_OF_WORLD = create("out_of_world"),
            STARVE = create("starve"), DROWN = create("drown"), FREEZE = create("freeze"), MAGIC = create("magic"), WITHER = create("wither");
    private static ResourceKey<DamageType> create(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
    /**
     * Empty here, while Minecraft's DamageType holds a message id, scaling and exhaustion.
     */
    public static class DamageType {}
}
