/*
 * Payload that asks the server to launch the rocket with the given entity UUID. The codec writes
 * the name as a UTF-8 string and then the UUID, and reads them back in that same order into the
 * record constructor. The handler defers its work to the main thread and passes only the UUID on
 * to VoidscapeUtil.handleRocketLaunch.
 */
package net.evvidor.voidscape.network.payload;

import java.util.UUID;

import net.evvidor.voidscape.util.VoidscapeUtil;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record LaunchRocketPacket(String name, UUID entity) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<LaunchRocketPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("voidscape", "rocket_launch"));

    @Override
    public Type<? extends CustomPacketPayload> type() {return TYPE;}

    public static final StreamCodec<RegistryFriendlyByteBuf, LaunchRocketPacket> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.STRING_UTF8, LaunchRocketPacket::name, UUIDUtil.STREAM_CODEC, LaunchRocketPacket::entity, LaunchRocketPacket::new);

    public static void handleRocketLaunch(final LaunchRocketPacket payload, final IPayloadContext context) {
        context.enqueueWork(() -> {
            final Player player = context.player();
            // Only a ServerPlayer is acted on; for any other player nothing happens.
            if (player instanceof ServerPlayer sp) {
                VoidscapeUtil.handleRocketLaunch(sp, payload.entity());
            }
        }).exceptionally(e -> {
            // If the queued work throws, the sender is disconnected with the exception message.
            context.disconnect(Component.literal("Action Failed:  " + e.getMessage()));
            return null;
        });
    }
}
