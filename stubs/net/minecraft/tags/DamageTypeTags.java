// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    /**
     * Fixed set here; Minecraft fills tags from data packs.
     */
    public static final TagKey<DamageTypes.DamageType> BYPASSES_ARMOR = new TagKey<>(Set.of(DamageTypes.FALL, DamageTypes.OUT_OF_WORLD, DamageTypes.STARVE, DamageTypes.DROWN, DamageTypes.FREEZE, DamageTypes.MAGIC, DamageTypes.WITHER));
    public record TagKey<T>(Set<ResourceKey<T>> values) {}
}
