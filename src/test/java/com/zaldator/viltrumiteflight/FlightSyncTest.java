/*
 * Checks how each flight packet's send reaches clients. Every test gets a fresh server with alice
 * and bob joined, sends from the server side, and reads through seen what a viewer's client world
 * holds for a player. The cases cover whether the sender's own copy updates as well as trackers',
 * the heartbeat on the 20th tick, and receivers given a client with no world or without the
 * player.
 */
package com.zaldator.viltrumiteflight;

import static com.zaldator.viltrumiteflight.util.FlightState.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaldator.viltrumiteflight.network.packet.*;
import com.zaldator.viltrumiteflight.util.ViltrumiteFlightPlayer;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The mod as the loader stand-in starts it, on a stand-in server as the example runs it. */
class FlightSyncTest {
    final MinecraftServer server = new MinecraftServer();
    /**
     * JUnit builds a new test instance per method, so each test starts with a new server and
     * default values.
     */
    final class_3222 alice = server.join(UUID.randomUUID()), bob = server.join(UUID.randomUUID());

    static ViltrumiteFlightPlayer seen(class_3222 viewer, class_3222 player) {
        return (ViltrumiteFlightPlayer) viewer.client.field_1687.method_18470(player.method_5667());
    }

    @Test
    void flightStateReachesTrackersAndSelf() {
        FlightSyncS2CPacket.send(alice, FLYING);
        assertEquals(FLYING, seen(alice, alice).getFlightState());
        assertEquals(FLYING, seen(bob, alice).getFlightState());
    }

    @Test
    void accelerationReachesTrackersOnlyAndFalseClearsIt() {
        FlightAccelerateS2CPacket.send(alice, true);
        assertTrue(seen(bob, alice).isFlightAccelerating());
        // The sender's own copy stays false: acceleration goes to trackers only.
        assertFalse(seen(alice, alice).isFlightAccelerating());
        FlightAccelerateS2CPacket.send(alice, false);
        assertFalse(seen(bob, alice).isFlightAccelerating());
    }

    @Test
    void speedLockAndThrottleReachTrackersAndSelf() {
        FlightSpeedLockS2CPacket.send(alice, true, 0.75f);
        for (class_3222 viewer : List.of(alice, bob)) {
            assertTrue(seen(viewer, alice).isSpeedLocked());
            assertEquals(0.75f, seen(viewer, alice).getFlightThrottle());
        }
    }

    @Test
    void hoverInputReachesTrackersNeverSelf() {
        HoverInputS2CPacket.send(alice, 0.5f, -0.25f);
        assertEquals(0.5f, seen(bob, alice).getHoverForward());
        assertEquals(-0.25f, seen(bob, alice).getHoverSideways());
        assertEquals(0f, seen(alice, alice).getHoverForward());
    }

    @Test
    void heartbeatEvery20thTickResendsOnlyNonDefaultValues() {
        class_3222 carol = server.join(UUID.randomUUID());
        ViltrumiteFlightPlayer a = (ViltrumiteFlightPlayer) alice, b = (ViltrumiteFlightPlayer) bob, c = (ViltrumiteFlightPlayer) carol;
        a.setFlightState(FLYING);
        a.setFlightAccelerating(true);
        a.setFlightThrottle(0.5f);
        b.setFlightState(HOVERING);
        b.setSpeedLocked(true);
        b.setHoverSideways(0.5f);
        c.setFlightAccelerating(true);
        c.setHoverForward(1);
        // Stale client values that a resend of a default would overwrite.
        seen(carol, alice).setHoverForward(1);
        seen(carol, bob).setFlightAccelerating(true);
        // Ticks 1 to 19 resend nothing, so carol still holds alice at NONE.
        for (int tick = 1; tick < 20; tick++) {
            server.tick();
        }
        assertEquals(NONE, seen(carol, alice).getFlightState());
        server.tick();
        assertEquals(FLYING, seen(carol, alice).getFlightState());
        assertTrue(seen(carol, alice).isFlightAccelerating());
        assertEquals(0.5f, seen(carol, alice).getFlightThrottle());
        // Still the stale 1: alice's hover forward is zero, a default, so it is not resent to
        // overwrite it.
        assertEquals(1f, seen(carol, alice).getHoverForward());
        assertEquals(HOVERING, seen(carol, bob).getFlightState());
        assertTrue(seen(carol, bob).isSpeedLocked());
        // bob's acceleration is false, so carol's stale true survives, while alice's copy was
        // never set.
        assertTrue(seen(carol, bob).isFlightAccelerating());
        assertFalse(seen(alice, bob).isFlightAccelerating());
        assertEquals(0.5f, seen(carol, bob).getHoverSideways());
        // Though set on carol, who is in NONE, neither value reaches alice.
        assertFalse(seen(alice, carol).isFlightAccelerating());
        assertEquals(0f, seen(alice, carol).getHoverForward());
    }

    @Test
    void handlersDropPacketsWithoutWorldOrPlayer() {
        // bob's client now has no world, and alice's world no longer holds bob.
        bob.client.field_1687 = null;
        alice.client.field_1687.players.remove(bob.method_5667());
        // Each packet goes out from both players, so every receiver hits a missing world or
        // player; any throw fails the test.
        for (class_3222 player : List.of(alice, bob)) {
            FlightSyncS2CPacket.send(player, FLYING);
            FlightAccelerateS2CPacket.send(player, true);
            FlightSpeedLockS2CPacket.send(player, true, 1);
            HoverInputS2CPacket.send(player, 1, 1);
        }
        // alice's own copy still updates, so the dropped deliveries neither throw nor block the
        // rest.
        assertEquals(FLYING, seen(alice, alice).getFlightState());
    }
}
