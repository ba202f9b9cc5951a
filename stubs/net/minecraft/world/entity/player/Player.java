// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) { super(null, level); this.name = name; }
    public Component getName() { return Component.literal(name); }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    /**
     * Ignores the hand and reads slot 0, unlike Minecraft's selected slot or offhand.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.items.get(0); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items.set(0, stack); }
    /**
     * Ignores includeThrowerName and adds no throw motion.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { level().addFreshEntity(new ItemEntity(level(), getX(), getY(), getZ(), stack)); }
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        if (this == Minecraft.getInstance().player) { // the client's own player runs it on its side first
            level().isClientSide = true;
            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
            level().isClientSide = false;
        }
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        // Uncanceled, this gives PASS without the target's own interaction, unlike Minecraft.
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }

    public static class Abilities { public boolean instabuild; }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
        public boolean add(ItemStack stack) {
            for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) { items.set(i, stack); return true; }
            return false;
        }
    }
}
