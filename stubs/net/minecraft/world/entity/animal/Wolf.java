// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Wolf extends LivingEntity {
    private LivingEntity owner;
    private boolean sitting;
    private ItemStack bodyArmor = ItemStack.EMPTY;
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
    public void tame(LivingEntity owner) { this.owner = owner; }
    public boolean isTame() { return owner != null; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == owner; }
    public boolean isInSittingPose() { return sitting; }
    public void setInSittingPose(boolean sitting) { this.sitting = sitting; }
    /**
     * Always false here; Minecraft's wolves can be babies.
     */
    public boolean isBaby() { return false; }
    public ItemStack getBodyArmorItem() { return bodyArmor; }
    public void setBodyArmorItem(ItemStack stack) { bodyArmor = stack; }
}
