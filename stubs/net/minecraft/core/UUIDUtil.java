// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;

public class UUIDUtil {
    public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = StreamCodec.of(
            (buf, uuid) -> buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()),
            buf -> new UUID(buf.readLong(), buf.readLong()));
}
