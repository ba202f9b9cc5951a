// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.nio.charset.*;

public class ByteBufCodecs {
    /**
     * Length prefix is a plain int here, not Minecraft's VarInt.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buf, s) -> { byte[] bytes = s.getBytes(StandardCharsets.UTF_8); buf.writeInt(bytes.length).writeBytes(bytes); },
            buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
}
