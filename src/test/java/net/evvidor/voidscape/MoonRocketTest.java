/*
 * Drives the rocket from item to flight. It covers placement, seating and camera, the space key,
 * the launch packet and its server check, the trip to the moon and back with riders, and breaking.
 * Helpers place a rocket on the ground block, post a space press straight to the event bus, read
 * the launching flag from persistent data, and tick both levels until the rocket leaves one.
 */
package net.evvidor.voidscape;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.UUID;
import net.evvidor.voidscape.block.ModBlocks;
import net.evvidor.voidscape.entity.vehicle.MoonRocketEntity;
import net.evvidor.voidscape.event.VoidscapeEvents;
import net.evvidor.voidscape.item.ModItems;
import net.evvidor.voidscape.network.payload.LaunchRocketPacket;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MoonRocketTest extends WorldTest {
    /**
     * Rockets are placed on top of this block, at y 64.
     */
    private final BlockPos ground = new BlockPos(0, 63, 0);
    private final BlockPos moonGround = new BlockPos(0, 10, 0);

    private MoonRocketEntity placeRocket() {
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.MOON_ROCKET_ITEM.get()));
        ModItems.MOON_ROCKET_ITEM.get().useOn(new UseOnContext(overworld, player, player.getItemInHand(MAIN_HAND), ground));
        // The new rocket is the last entity added to the overworld.
        return (MoonRocketEntity) overworld.entities.get(overworld.entities.size() - 1);
    }

    private void pressSpace() {
        NeoForge.EVENT_BUS.post(new InputEvent.Key(GLFW.GLFW_KEY_SPACE, GLFW.GLFW_PRESS));
    }

    private static boolean launching(MoonRocketEntity rocket) {
        return rocket.getPersistentData().getBoolean("launching");
    }

    /**
     * A rocket that changes dimension is removed from its old level, and its copy in the target is
     * found by the same UUID; the 1000-tick cap ends the loop if it never leaves.
     */
    private MoonRocketEntity flyTo(ServerLevel target, MoonRocketEntity rocket) {
        for (int tick = 0; tick < 1000 && !rocket.isRemoved(); tick++) {
            overworld.tick();
            moon.tick();
        }
        target.tick();
        return (MoonRocketEntity) target.getEntity(rocket.getUUID());
    }

    @Test
    void itemStandsARocketOnTheClickedBlockAndIsUsedUpOutsideCreative() {
        MoonRocketEntity rocket = placeRocket();
        // Clicking (0, 63, 0) stands the rocket in the centre of the block above: x and z 0.5, y
        // 64.
        assertEquals(0.5, rocket.getX());
        assertEquals(64, rocket.getY());
        assertEquals(0.5, rocket.getZ());
        assertTrue(player.getItemInHand(MAIN_HAND).isEmpty());

        // In creative a second rocket is placed and the single item stays in hand.
        player.getAbilities().instabuild = true;
        assertNotSame(rocket, placeRocket());
        assertEquals(1, player.getItemInHand(MAIN_HAND).getCount());
    }

    @Test
    void interactingSeatsOnePlayerWithTheFrontCamera() {
        MoonRocketEntity rocket = placeRocket();
        ServerPlayer second = spawnPlayer(overworld, "Steve");
        Minecraft.getInstance().options.setCameraType(CameraType.FIRST_PERSON);

        // Seating switches this client's camera to the front third-person view; it is reset so the
        // second click can be shown to change nothing.
        player.interactOn(rocket, MAIN_HAND);
        assertEquals(CameraType.THIRD_PERSON_FRONT, Minecraft.getInstance().options.getCameraType());
        Minecraft.getInstance().options.setCameraType(CameraType.FIRST_PERSON);
        second.interactOn(rocket, MAIN_HAND);

        assertSame(rocket, player.getVehicle());
        // The rocket takes one passenger, so the second player stays on foot.
        assertNull(second.getVehicle());
        assertEquals(CameraType.FIRST_PERSON, Minecraft.getInstance().options.getCameraType(), "another player's click leaves this client's camera");
    }

    @Test
    void spaceWhileRidingSendsTheLaunchPacketOnceUntilTheLaunchEnds() {
        MoonRocketEntity rocket = placeRocket();
        pressSpace();
        // The alreadyLaunched latch stays false when the pressing player is not riding.
        assertFalse(VoidscapeEvents.alreadyLaunched, "a press while not riding sends nothing");

        player.interactOn(rocket, MAIN_HAND);
        pressSpace();
        assertTrue(launching(rocket));

        // With the flag cleared by hand, a second press must not set it again while the latch
        // holds.
        rocket.getPersistentData().putBoolean("launching", false);
        pressSpace();
        assertFalse(launching(rocket), "the second press is latched");

        // The codec writes the action string first and then the UUID, the order these decodes
        // expect.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        UUID id = UUID.randomUUID();
        LaunchRocketPacket.STREAM_CODEC.encode(buf, new LaunchRocketPacket("launch", id));
        assertEquals("launch", ByteBufCodecs.STRING_UTF8.decode(buf));
        assertEquals(id, UUIDUtil.STREAM_CODEC.decode(buf));
    }

    @Test
    void launchRequestForARocketTheSenderIsNotRidingDoesNothing() {
        MoonRocketEntity rocket = placeRocket();
        spawnPlayer(overworld, "Steve").interactOn(rocket, MAIN_HAND);

        // The test player sends a launch for a rocket the second player rides, and the server
        // leaves its flag false.
        PacketDistributor.sendToServer(new LaunchRocketPacket("launch", rocket.getUUID()));

        assertFalse(launching(rocket));
    }

    @Test
    void flightCarriesRocketAndRiderToTheMoonAndBack() {
        overworld.setBlockAndUpdate(ground, ModBlocks.MOON_DUST_BLOCK.get().defaultBlockState());
        moon.setBlockAndUpdate(moonGround, ModBlocks.MOON_DUST_BLOCK.get().defaultBlockState());
        MoonRocketEntity rocket = placeRocket();
        player.interactOn(rocket, MAIN_HAND);
        pressSpace();
        // After 20 ticks the rocket is climbing; on the next tick its y velocity must equal the
        // distance it rose.
        for (int tick = 0; tick < 20; tick++) overworld.tick();
        double before = rocket.getY();
        overworld.tick();
        assertEquals(rocket.getY() - before, rocket.getDeltaMovement().y, 1e-9, "the velocity is the tick's rise");
        assertTrue(rocket.getY() > 64 && player.getY() >= rocket.getY());
        player.stopRiding();
        // stopRiding is refused during a launch.
        assertSame(rocket, player.getVehicle(), "the rider stays seated while launching");

        MoonRocketEntity onMoon = flyTo(moon, rocket);
        assertSame(moon, player.level());
        assertSame(onMoon, player.getVehicle());
        // The rocket and rider end at y 10, the moon dust block's y; back home the rocket ends at
        // 63, the ground block's y.
        assertEquals(moonGround.getY(), onMoon.getY());
        assertEquals(moonGround.getY(), player.getY());

        pressSpace();
        MoonRocketEntity back = flyTo(overworld, onMoon);
        assertSame(overworld, player.level());
        assertSame(back, player.getVehicle());
        assertEquals(ground.getY(), back.getY());
    }

    @Test
    void aWolfRidingALaunchedRocketStillRidesItOnTheMoon() {
        moon.setBlockAndUpdate(moonGround, ModBlocks.MOON_DUST_BLOCK.get().defaultBlockState());
        MoonRocketEntity rocket = placeRocket();
        Wolf wolf = EntityType.WOLF.create(overworld);
        wolf.startRiding(rocket);
        // initiateLaunch starts the flight directly, without the key or the packet.
        rocket.initiateLaunch();

        MoonRocketEntity onMoon = flyTo(moon, rocket);
        assertSame(onMoon, moon.getEntity(wolf.getUUID()).getVehicle());
    }

    @Test
    void hurtingTheRocketRemovesItAndDropsTheItem() {
        MoonRocketEntity rocket = placeRocket();

        // One point of damage removes the rocket and drops exactly one rocket item.
        rocket.hurt(new DamageSource(DamageTypes.GENERIC), 1);

        assertTrue(rocket.isRemoved());
        ItemStack drop = ((ItemEntity) overworld.entities.get(overworld.entities.size() - 1)).getItem();
        assertTrue(drop.is(ModItems.MOON_ROCKET_ITEM.get()));
        assertEquals(1, drop.getCount());
    }
}
