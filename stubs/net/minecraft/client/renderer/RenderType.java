// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

/**
 * Only a name and texture, unlike Minecraft's full render state.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType entityTranslucentCull(ResourceLocation texture) { return new RenderType("entity_translucent_cull", texture); }
    public static RenderType entityGlint() { return new RenderType("entity_glint", ResourceLocation.withDefaultNamespace("textures/misc/enchanted_glint_entity.png")); }
}
