/*
 * Holds the rocket launch key binding, created on demand.
 */
package net.evvidor.voidscape.client;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public class ModKeyMappings {
    public static KeyMapping rocketLaunch;


    /**
     * rocketLaunch stays null until this runs; by default it is bound to Space under movement.
     */
    public static void register(){
        rocketLaunch = new KeyMapping("key.voidscape.launch", GLFW.GLFW_KEY_SPACE, "key.categories.movement");
    }
}
