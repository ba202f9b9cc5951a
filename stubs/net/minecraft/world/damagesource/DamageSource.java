// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.DamageTypes.DamageType;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    /**
     * Keeps only a key and no causing entity, unlike Minecraft's DamageSource.
     */
    public DamageSource(ResourceKey<DamageType> type) { this.type = type; }
    public boolean is(ResourceKey<DamageType> key) { return type == key; }
    public boolean is(DamageTypeTags.TagKey<DamageType> tag) { return tag.values().contains(type); }
}
