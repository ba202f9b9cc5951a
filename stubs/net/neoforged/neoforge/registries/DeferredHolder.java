// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;
    protected DeferredHolder(Registry<R> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
    /**
     * Looks the id up on every call, where NeoForge binds once and throws if it is unbound.
     */
    @SuppressWarnings("unchecked") @Override public T get() { return (T) registry.get(id); }
    @Override public R value() { return get(); }
}
