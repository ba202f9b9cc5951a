/*
 * Renders into recording buffers that keep every vertex per render type, then checks the wolf
 * armor layer's passes, the rocket renderer's passes and vertex positions, and that the data run
 * reproduces the committed model files. The buffer source files each requested render type under
 * passes on first use. Because the map keeps insertion order, its keys list the render types in
 * the order they were first drawn.
 */
package net.evvidor.voidscape;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.evvidor.voidscape.entity.ModEntities;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.evvidor.voidscape.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderAndDataTest extends WorldTest {
    private final Map<RenderType, List<float[]>> passes = new LinkedHashMap<>();
    /**
     * Each request returns a consumer that appends to that type's list, so repeated requests for
     * one type share a list.
     */
    private final MultiBufferSource buffers = type -> {
        List<float[]> vertices = passes.computeIfAbsent(type, t -> new ArrayList<>());
        return (x, y, z) -> vertices.add(new float[] {x, y, z});
    };

    private static ResourceLocation texture(String path) {
        return ResourceLocation.fromNamespaceAndPath("voidscape", "textures/entity/" + path + ".png");
    }

    private List<RenderType> renderWolf(Wolf wolf) {
        // Cleared on each call so that only this render's passes are returned.
        passes.clear();
        ((WolfRenderer) Minecraft.getInstance().renderers.get(EntityType.WOLF)).render(wolf, 0, 0, new PoseStack(), buffers, 0);
        return List.copyOf(passes.keySet());
    }

    @Test
    void wolfLayerDrawsArmorThenCracksByDamageThenGlint() {
        Wolf wolf = EntityType.WOLF.create(overworld);
        // A wolf without armor requests no render type here.
        assertEquals(List.of(), renderWolf(wolf));

        ItemStack armor = new ItemStack(ModItems.CYBORG_WOLF_ARMOR.get());
        wolf.setBodyArmorItem(armor);
        RenderType base = RenderType.entityCutoutNoCull(texture("wolf/armor/iron_wolf"));
        assertEquals(List.of(base), renderWolf(wolf));
        armor.setDamageValue(182);
        // 182 damage draws no cracks, 183 draws the low cracks, 365 medium and 481 high, and each
        // crack pass comes right after the armor pass.
        assertEquals(List.of(base), renderWolf(wolf), "25% draws no cracks");
        armor.setDamageValue(183);
        assertEquals(List.of(base, RenderType.entityCutoutNoCull(texture("wolf/wolf_crackiness_low"))), renderWolf(wolf));
        armor.setDamageValue(365);
        assertEquals(List.of(base, RenderType.entityCutoutNoCull(texture("wolf/wolf_crackiness_medium"))), renderWolf(wolf));
        armor.setDamageValue(481);
        RenderType high = RenderType.entityCutoutNoCull(texture("wolf/wolf_crackiness_high"));
        assertEquals(List.of(base, high), renderWolf(wolf));
        armor.enchanted = true;
        // Enchanted armor adds the glint pass last.
        assertEquals(List.of(base, high, RenderType.entityGlint()), renderWolf(wolf));
    }

    @SuppressWarnings("unchecked")
    @Test
    void rocketRendererDrawsBodyCutoutAndWindowTranslucentScaledAndFlipped() {
        MoonRocketEntity rocket = ModEntities.MOON_ROCKET.get().create(overworld);
        ((EntityRenderer<MoonRocketEntity>) Minecraft.getInstance().renderers.get(ModEntities.MOON_ROCKET.get()))
                .render(rocket, 0, 0, new PoseStack(), buffers, 0);

        ResourceLocation texture = texture("moon_rocket/moon_rocket");
        // The body is drawn cutout before the window is drawn translucent, both with the same
        // rocket texture.
        assertEquals(List.of(RenderType.entityCutoutNoCull(texture), RenderType.entityTranslucentCull(texture)), List.copyOf(passes.keySet()));
        // The first and last corners of the body box (-8, -24, -8 to 8, 0, 8) and of the window box
        // (-3, -18, -8.5 to 3, -12, -7.5), in 1/16 blocks, scaled by 2.3 with Y flipped.
        List<float[]> body = passes.get(RenderType.entityCutoutNoCull(texture));
        // For example, x -8 gives -8 / 16 × 2.3 = -1.15, and the top y -24 becomes +3.45, while x
        // and z keep their signs.
        assertArrayEquals(new float[] {-1.15F, 3.45F, -1.15F}, body.get(0), 1e-5F);
        assertArrayEquals(new float[] {1.15F, 0, 1.15F}, body.get(7), 1e-5F);
        List<float[]> window = passes.get(RenderType.entityTranslucentCull(texture));
        // The window's z of -8.5 gives -1.221875, in front of the body's front face at -1.15.
        assertArrayEquals(new float[] {-0.43125F, 2.5875F, -1.221875F}, window.get(0), 1e-5F);
        assertArrayEquals(new float[] {0.43125F, 1.725F, -1.078125F}, window.get(7), 1e-5F);
    }

    @Test
    void dataRunWritesTheCommittedBlockAndItemModels(@TempDir Path output) throws IOException {
        // Loads the mod, posts the gather event for a temporary output folder, and runs the
        // generator it collected.
        ModLoader.load().post(new GatherDataEvent(output)).getGenerator().run();

        Map<String, String> expected = Map.of(
                "blockstates/moon_dust_block.json", "\"model\": \"voidscape:block/moon_dust_block\"",
                "models/block/moon_dust_block.json", "\"parent\": \"minecraft:block/cube_all\",\n  \"textures\": {\n    \"all\": \"voidscape:block/moon_dust_block\"",
                "models/item/moon_dust_block.json", "\"parent\": \"voidscape:block/moon_dust_block\"",
                "models/item/cyborg_wolf_armor.json", "\"parent\": \"minecraft:item/generated\",\n  \"textures\": {\n    \"layer0\": \"voidscape:item/cyborg_wolf_armor\"");
        // Each file must contain its key snippet and equal the committed copy under
        // src/generated/resources, so any provider change fails here until that copy matches.
        for (Map.Entry<String, String> file : expected.entrySet()) {
            String written = Files.readString(output.resolve("assets/voidscape/" + file.getKey()));
            assertTrue(written.contains(file.getValue()), file.getKey());
            assertEquals(Files.readString(Path.of("src/generated/resources/assets/voidscape/" + file.getKey())), written);
        }
    }
}
