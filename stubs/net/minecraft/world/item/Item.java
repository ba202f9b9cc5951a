// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public class Item {
    final int maxDamage;
    public Item(Properties properties) { maxDamage = properties.durability; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
    public static class Properties {
        private int durability;
        public Properties durability(int durability) { this.durability = durability; return this; }
        /**
         * Max stack size is ignored here.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
