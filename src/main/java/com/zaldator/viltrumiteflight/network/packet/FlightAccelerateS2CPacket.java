/*
 * Builds a packet of a player's UUID and an acceleration flag and sends it to the players tracking
 * that player.
 */
package com.zaldator.viltrumiteflight.network.packet;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class FlightAccelerateS2CPacket {

    public static final class_2960 ID = new class_2960("viltrumiteflight", "flight_accelerate_sync");

    public static void send(class_3222 targetPlayer, boolean isAccelerating) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(targetPlayer.method_5667());
        buf.writeBoolean(isAccelerating);

        // The one buffer is passed to each tracker in turn; the target player is not sent this
        // packet here.
        for (class_3222 tracker : PlayerLookup.tracking(targetPlayer)) {
            ServerPlayNetworking.send(tracker, ID, buf);
        }
    }
}
