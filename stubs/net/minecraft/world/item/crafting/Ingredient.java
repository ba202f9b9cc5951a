// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }
    /**
     * A null stack throws here, where Minecraft's Ingredient returns false.
     */
    @Override public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
