/*
 * Checks moon gravity and fall damage, plus the cyborg wolf armor's rules: who can equip it, how
 * it absorbs hits and breaks, which damage kinds pass it, and how iron repairs it and shears
 * remove it. armoredWolf gives a wolf tamed by the test player and wearing new armor.
 */
package net.evvidor.voidscape;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.evvidor.voidscape.item.ModItems;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class MoonAndWolfArmorTest extends WorldTest {

    private Wolf armoredWolf() {
        Wolf wolf = EntityType.WOLF.create(overworld);
        wolf.tame(player);
        wolf.setBodyArmorItem(new ItemStack(ModItems.CYBORG_WOLF_ARMOR.get()));
        return wolf;
    }

    /**
     * The stack goes into the hand itself, so callers read its count or emptiness afterwards.
     */
    private InteractionResult use(Player user, Wolf wolf, ItemStack stack) {
        user.setItemInHand(MAIN_HAND, stack);
        return user.interactOn(wolf, MAIN_HAND);
    }

    @Test
    void moonTicksLowerGravityAndTheOverworldRestoresIt() {
        player.teleportTo(moon, 0, 64, 0, 0, 0);
        moon.tick();
        // The gravity base value changes after a tick in the level: 0.02 on the moon, and 0.08
        // again once the overworld ticks.
        assertEquals(0.02, player.getAttribute(Attributes.GRAVITY).getBaseValue());

        player.teleportTo(overworld, 0, 64, 0, 0, 0);
        overworld.tick();
        assertEquals(0.08, player.getAttribute(Attributes.GRAVITY).getBaseValue());
    }

    @Test
    void fallsHurtInTheOverworldButNotOnTheMoon() {
        player.hurt(new DamageSource(DamageTypes.FALL), 5);
        // From 20 health a 5-point fall leaves 15; the same fall on the moon leaves 15, so the
        // moon cancels fall damage.
        assertEquals(15, player.getHealth());

        player.teleportTo(moon, 0, 64, 0, 0, 0);
        player.hurt(new DamageSource(DamageTypes.FALL), 5);
        assertEquals(15, player.getHealth());
    }

    @Test
    void onlyTheOwnerEquipsATamedWolf() {
        Wolf wolf = armoredWolf();
        wolf.setBodyArmorItem(ItemStack.EMPTY);
        Wolf wild = EntityType.WOLF.create(overworld);
        ItemStack armor = new ItemStack(ModItems.CYBORG_WOLF_ARMOR.get());

        // Neither a player who does not own the wolf nor the owner on a wild wolf can equip it.
        use(spawnPlayer(overworld, "Steve"), wolf, armor);
        use(player, wild, armor);
        assertTrue(wolf.getBodyArmorItem().isEmpty() && wild.getBodyArmorItem().isEmpty());

        assertEquals(InteractionResult.SUCCESS, use(player, wolf, armor));
        assertTrue(wolf.getBodyArmorItem().is(ModItems.CYBORG_WOLF_ARMOR.get()));
        assertTrue(armor.isEmpty());
    }

    @Test
    void armorTakesHitsUntilItBreaksAndLetsTheListedKindsThrough() {
        Wolf wolf = armoredWolf();
        ItemStack armor = wolf.getBodyArmorItem();

        // A 2.5 hit goes wholly to the armor: the wolf keeps 20 health and the armor takes 3
        // damage.
        wolf.hurt(new DamageSource(DamageTypes.GENERIC), 2.5F);
        assertEquals(20, wolf.getHealth());
        assertEquals(3, armor.getDamageValue());

        // The expected values fit a maximum durability of 728: at 726 only 2 points remain, so a 5
        // hit breaks the armor and 3 reaches the wolf, leaving 17.
        armor.setDamageValue(726);
        wolf.hurt(new DamageSource(DamageTypes.GENERIC), 5);
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertEquals(17, wolf.getHealth());

        // Each kind gets fresh armor, so earlier rounds cannot skew it; the wolf loses the whole
        // point and the armor stays undamaged.
        for (var kind : List.of(DamageTypes.MAGIC, DamageTypes.STARVE, DamageTypes.DROWN, DamageTypes.FREEZE, DamageTypes.WITHER, DamageTypes.OUT_OF_WORLD)) {
            wolf.setBodyArmorItem(new ItemStack(ModItems.CYBORG_WOLF_ARMOR.get()));
            float health = wolf.getHealth();
            wolf.hurt(new DamageSource(kind), 1);
            assertEquals(health - 1, wolf.getHealth(), kind.location().toString());
            assertFalse(wolf.getBodyArmorItem().isDamaged());
        }
    }

    @Test
    void ironRepairsASittingWolfsArmorByAnEighth() {
        Wolf wolf = armoredWolf();
        ItemStack armor = wolf.getBodyArmorItem();
        armor.setDamageValue(200);
        ItemStack iron = new ItemStack(Items.IRON_INGOT, 2);

        // A standing wolf is not repaired and uses no iron, which is why one ingot is left after
        // the single repair below.
        use(player, wolf, iron);
        assertEquals(200, armor.getDamageValue(), "a standing wolf is not repaired");

        wolf.setInSittingPose(true);
        assertEquals(InteractionResult.SUCCESS, use(player, wolf, iron));
        // An eighth of 728 is 91, so 200 drops to 109 and one ingot is used.
        assertEquals(109, armor.getDamageValue());
        assertEquals(1, iron.getCount());

        player.getAbilities().instabuild = true;
        use(player, wolf, iron);
        // In creative the repair runs again, 109 to 18, without using iron.
        assertEquals(18, armor.getDamageValue());
        assertEquals(1, iron.getCount());
    }

    @Test
    void shearsTakeTheArmorIntoTheInventoryOrDropIt() {
        Wolf wolf = armoredWolf();
        ItemStack armor = wolf.getBodyArmorItem();
        use(player, wolf, new ItemStack(Items.SHEARS));
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        // The shears occupy slot 0, the main hand, so the removed armor lands as the same stack in
        // slot 1.
        assertSame(armor, player.getInventory().items.get(1));

        // Filling every empty slot leaves no room, so the armor drops and becomes the newest
        // overworld entity.
        player.getInventory().items.replaceAll(stack -> stack.isEmpty() ? new ItemStack(Items.IRON_INGOT) : stack);
        wolf.setBodyArmorItem(armor);
        use(player, wolf, new ItemStack(Items.SHEARS));
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        assertSame(armor, ((ItemEntity) overworld.entities.get(overworld.entities.size() - 1)).getItem());

        player.getInventory().items.replaceAll(stack -> ItemStack.EMPTY);
        player.getAbilities().instabuild = true;
        wolf.setBodyArmorItem(armor);
        use(player, wolf, new ItemStack(Items.SHEARS));
        assertTrue(wolf.getBodyArmorItem().isEmpty());
        // In creative with an empty inventory, no slot after the first receives the armor.
        assertTrue(player.getInventory().items.stream().skip(1).allMatch(ItemStack::isEmpty));
    }
}
