// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count, damage;
    public boolean enchanted;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item item) { return getItem() == item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public void consume(int amount, LivingEntity entity) { if (!(entity instanceof Player player && player.getAbilities().instabuild)) shrink(amount); }
    /**
     * Copies only damage and the enchanted flag, not Minecraft's other data components.
     */
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(item, count); copy.damage = damage; copy.enchanted = enchanted; return copy; }
    public int getMaxDamage() { return item.maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public boolean isDamaged() { return damage > 0; }
    public boolean isEnchanted() { return enchanted; }
    /**
     * Ignores entity, slot, creative mode and Unbreaking, unlike Minecraft.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= getMaxDamage()) { shrink(1); damage = 0; }
    }
}
