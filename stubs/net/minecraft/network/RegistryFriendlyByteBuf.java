// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import io.netty.buffer.*;

@SuppressWarnings("deprecation")
public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
    /**
     * Takes no registry access, unlike Minecraft's constructor.
     */
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
