// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
    public static final Holder<Attribute> GRAVITY = () -> new Attribute(0.08);
    public record Attribute(double getDefaultValue) {}
}
