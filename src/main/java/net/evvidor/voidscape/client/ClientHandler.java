/*
 * Adds the cyborg wolf armor layer to the vanilla wolf renderer while client entity render layers
 * are being assembled.
 */
package net.evvidor.voidscape.client;

import net.evvidor.voidscape.Voidscape;
import net.evvidor.voidscape.entity.client.custom.CyborgWolfArmorLayer;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@OnlyIn(Dist.CLIENT)
public class ClientHandler {
    public static void onEntityRenderers(EntityRenderersEvent.AddLayers event) {

        //Alter Wolf Renderer
        WolfRenderer wolfRenderer = event.getRenderer(EntityType.WOLF);
        // getRenderer yields null when no wolf renderer is present, so the layer is only added
        // when one exists.
        if (wolfRenderer != null) {
            Voidscape.LOGGER.info("HIII");
            //Add Layer
            wolfRenderer.addLayer(new CyborgWolfArmorLayer(wolfRenderer));
        }

    }
}
