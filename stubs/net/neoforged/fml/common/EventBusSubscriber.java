// Stand-in for NeoForge 21.1.
package net.neoforged.fml.common;

import java.lang.annotation.*;

/**
 * Has no Dist list here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
    Bus bus() default Bus.GAME;
    enum Bus { GAME, MOD }
}
