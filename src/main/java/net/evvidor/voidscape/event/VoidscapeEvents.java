/*
 * Game-bus handlers for moon physics, cyborg wolf armor and rocket control. Fall damage on the
 * moon is cancelled, and every living entity's base gravity is set lower on the moon and back to
 * the default elsewhere. A tamed wolf wearing CyborgWolfArmorItem has its damage absorbed by the
 * armor's durability. Owners can equip, repair or shear that armor, and any player interacting
 * with a MoonRocketEntity starts riding it. A client key press sends the launch packet, guarded by
 * alreadyLaunched, which MoonRocketEntity clears again.
 */
package net.evvidor.voidscape.event;

import net.evvidor.voidscape.Voidscape;
import net.evvidor.voidscape.client.ModKeyMappings;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.evvidor.voidscape.item.custom.CyborgWolfArmorItem;
import net.evvidor.voidscape.network.payload.LaunchRocketPacket;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "voidscape", bus = EventBusSubscriber.Bus.GAME)
public class VoidscapeEvents {
    /**
     * Set by keyPress so one launch key press sends one packet; reset in MoonRocketEntity's
     * constructor and when its launch completes.
     */
    public static boolean alreadyLaunched = false;

    @SubscribeEvent
    public static void handleEntityDamage(LivingDamageEvent.Pre event) {
        // Same namespace and path as MoonRocketEntity's moon key.
        ResourceKey<Level> MOON_DIMENSION = ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.fromNamespaceAndPath("voidscape", "moon"));
        if (event.getSource().is(DamageTypes.FALL)
                && event.getEntity().level().dimension() == MOON_DIMENSION) {
            // Cancels all fall damage for living entities in the moon dimension.
            event.setNewDamage(0);
        }

    }

    @SubscribeEvent
    public static void onLivingDamageCalculate(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Wolf wolf && wolf.isTame()) {
            ItemStack armorStack = wolf.getBodyArmorItem();
            if (!armorStack.isEmpty() && armorStack.getItem() instanceof CyborgWolfArmorItem) {
                DamageSource damageSource = event.getSource();
                // Damage that bypasses armor, plus starvation, drowning, freezing, magic and
                // wither, reaches the wolf untouched.
                if (!damageSource.is(DamageTypeTags.BYPASSES_ARMOR) && !damageSource.is(DamageTypes.STARVE) && !damageSource.is(DamageTypes.DROWN) && !damageSource.is(DamageTypes.FREEZE) && !damageSource.is(DamageTypes.MAGIC) && !damageSource.is(DamageTypes.WITHER)) {
                    float originalDamage = event.getAmount();
                    if (originalDamage > 0.0F) {
                        // Remaining uses before the armor breaks.
                        int currentDurability = armorStack.getMaxDamage() - armorStack.getDamageValue();
                        // Rounds the hit up with a minimum of 1: 0.3 costs 1 point and 4.2 costs
                        // 5.
                        int damageToArmor = Math.max(1, (int) Math.ceil(originalDamage));
                        // Strictly greater keeps the armor alive. With 10 durability a 4.2 hit
                        // costs 5 points and the wolf takes nothing. With 3 durability the armor
                        // breaks and the wolf takes 4.2-3=1.2. With exactly 5 left, the else
                        // branch gives 4.2-5, clamped to 0.
                        if (currentDurability > damageToArmor) {
                            armorStack.hurtAndBreak(damageToArmor, wolf, EquipmentSlot.BODY);
                            event.setAmount(0.0F);
                        } else {
                            // If all durability is consumed by this hit:
                            float remainingDamage = originalDamage - currentDurability;

                            // Damage the armor to break it
                            armorStack.hurtAndBreak(currentDurability, wolf, EquipmentSlot.BODY);

                            // Remove the armor
                            wolf.setBodyArmorItem(ItemStack.EMPTY);

                            // Play break sound
                            wolf.playSound(SoundEvents.ITEM_BREAK);

                            // Apply reduced damage to the wolf
                            event.setAmount(Math.max(0.0F, remainingDamage));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void interact(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        // Only the wolf's owner can equip, repair or shear its armor.
        if (event.getTarget() instanceof Wolf wolf && wolf.isTame() && wolf.isOwnedBy(player)) {
            ItemStack stack = event.getItemStack();
            ItemStack armor = wolf.getBodyArmorItem();
            if (armor.isEmpty()) {
                if (stack.getItem() instanceof CyborgWolfArmorItem) {
                    if (!event.getTarget().level().isClientSide()) {
                        // Only one item goes onto the wolf, and the held stack loses exactly one.
                        wolf.setBodyArmorItem(stack.copyWithCount(1));
                        stack.consume(1, player);
                    }

                    // Cancels on both sides so the vanilla interaction for this click does not
                    // also run.
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            } else {
                // Each repair item restores one eighth of max durability by integer division; 64
                // max durability repairs 8 per item.
                int factor = 8;
                // Repair needs a sitting wolf with damaged cyborg armor and an item matching the
                // armor material's repair ingredient.
                if (wolf.isInSittingPose() && armor.isDamaged() && factor > 0 && armor.getItem() instanceof CyborgWolfArmorItem wolfArmor) {
                    if (wolfArmor.getMaterial().value().repairIngredient().get().test(stack)) {
                        // Survival players spend one item; creative players repair for free.
                        if (!event.getTarget().level().isClientSide() && !player.getAbilities().instabuild) {
                            stack.shrink(1);
                            wolf.playSound(SoundEvents.WOLF_ARMOR_REPAIR);
                            armor.setDamageValue(Math.max(0, armor.getDamageValue() - armor.getMaxDamage() / factor));
                        } else if (player.getAbilities().instabuild && !event.getTarget().level().isClientSide) {
                            wolf.playSound(SoundEvents.WOLF_ARMOR_REPAIR);
                            armor.setDamageValue(Math.max(0, armor.getDamageValue() - armor.getMaxDamage() / factor));
                        }

                        event.setCancellationResult(InteractionResult.SUCCESS);
                        event.setCanceled(true);
                    }
                }

                // Shears strip the armor on the server. Survival players get it into the inventory, or
                // dropped when the inventory is full; creative players keep nothing.
                if (stack.is(Items.SHEARS)) {
                    if (!event.getTarget().level().isClientSide()) {
                        wolf.setBodyArmorItem(ItemStack.EMPTY);
                        if (!player.getAbilities().instabuild) {
                            if (!player.getInventory().add(armor)) {
                                player.drop(armor, false);
                            }
                        }
                    }

                    // The shear sound plays on both sides, but stripping and handing back the
                    // armor happen only on the server.
                    wolf.playSound(SoundEvents.SHEEP_SHEAR);
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
        }

        // Any interaction seats the player; on the client it also switches to the third-person
        // front camera.
        if (event.getTarget() instanceof MoonRocketEntity entity) {
            Voidscape.LOGGER.info("player interacted with moon rocket");
            player.startRiding(entity);
            if (event.getTarget().level().isClientSide()) {
                Minecraft.getInstance().options.setCameraType(CameraType.THIRD_PERSON_FRONT);
            }
        }
    }


    @SubscribeEvent
    public static void onEntityTick(@SuppressWarnings("deprecation") EntityTickEvent.Pre event) {
        // Runs before every entity tick, so an entity that changes dimension gets its gravity on
        // its next tick.
        Entity entity = event.getEntity();
        // Living entities get lower gravity on the moon
        ResourceKey<Level> levelResourceKey = entity.level().dimension();

        ResourceKey<Level> MOON_DIMENSION = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("voidscape", "moon"));

        if (entity instanceof LivingEntity livingEntity) {
            AttributeInstance attributeInstance = livingEntity.getAttribute(Attributes.GRAVITY);
            if (attributeInstance != null) {
                if (levelResourceKey == MOON_DIMENSION) {
                    // Overwrites the base value every tick, so other base changes to gravity do
                    // not persist on the moon or elsewhere.
                    attributeInstance.setBaseValue(0.02D);
                } else {
                    attributeInstance.setBaseValue(Attributes.GRAVITY.value().getDefaultValue());
                }
            }
        }
    }


    @SubscribeEvent
    public static void keyPress(InputEvent.Key event)
    {
        Minecraft mc = Minecraft.getInstance();

        // Only presses count, so releases and repeats are ignored.
        if (event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }

        // Compares the raw GLFW key code bound to the launch mapping, and only while riding a
        // rocket.
        if (mc.player != null &&
                mc.player.getVehicle() instanceof MoonRocketEntity &&
                event.getKey() == ModKeyMappings.rocketLaunch.getKey().getValue()) {

            // Blocks further packets until the rocket clears the flag.
            if (!alreadyLaunched) {
                alreadyLaunched = true;

                Voidscape.LOGGER.info("And we have liftoff!! (hopefully)");
                Voidscape.LOGGER.info("already launched? {}", alreadyLaunched);
                // Identifies the ridden rocket to the server by its UUID.
                PacketDistributor.sendToServer(
                        new LaunchRocketPacket("launch", mc.player.getVehicle().getUUID())
                );
            }
        }
    }

}
