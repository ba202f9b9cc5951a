// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attributes.Attribute>, AttributeInstance> attributes = new HashMap<>();
    private float health = 20;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public AttributeInstance getAttribute(Holder<Attributes.Attribute> attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.value())); }
    public float getHealth() { return health; }
    @Override
    public boolean hurt(DamageSource source, float amount) {
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        // Health drops by the event's final amount with no armor, absorption, invulnerability
        // frames or death handling, unlike Minecraft.
        health -= NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, incoming.getAmount())).getNewDamage();
        return true;
    }
}
