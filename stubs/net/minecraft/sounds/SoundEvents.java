// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.core.*;

public class SoundEvents {
    public static final SoundEvent ITEM_BREAK = new SoundEvent(), WOLF_ARMOR_REPAIR = new SoundEvent(), SHEEP_SHEAR = new SoundEvent();
    /**
     * Each value() call gives a new SoundEvent, unlike Minecraft's single registered one.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = SoundEvent::new;
    public static class SoundEvent {}
}
