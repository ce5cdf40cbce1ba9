/*
 * Sends a player's FlightState, keyed by UUID, to all players tracking them and to the player
 * themself.
 */
package com.zaldator.viltrumiteflight.network.packet;

import com.zaldator.viltrumiteflight.util.FlightState;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class FlightSyncS2CPacket {

    public static final class_2960 ID = new class_2960("viltrumiteflight", "sync_flight");

    public static void send(class_3222 targetPlayer, FlightState state) {
        class_2540 buf = PacketByteBufs.create();

        buf.method_10797(targetPlayer.method_5667());
        // The state follows the UUID; FlightSyncS2CHandler reads both back in the same order.
        buf.method_10817(state);

        for (class_3222 trackingPlayer : PlayerLookup.tracking(targetPlayer)) {
            ServerPlayNetworking.send(trackingPlayer, ID, buf);
        }

        // The target receives it too, so the heartbeat in FlightHeartbeatManager refreshes the
        // flier's own client as well as the clients of observers.
        ServerPlayNetworking.send(targetPlayer, ID, buf);
    }
}
