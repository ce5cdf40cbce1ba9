/*
 * Sends a player's speed-lock flag and throttle, keyed by UUID, to every player tracking them and
 * then to the player themself.
 */
package com.zaldator.viltrumiteflight.network.packet;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class FlightSpeedLockS2CPacket {

    public static final class_2960 ID = new class_2960("viltrumiteflight", "speed_lock_sync");

    public static void send(class_3222 targetPlayer, boolean isLocked, float currentThrottle) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(targetPlayer.method_5667());
        buf.writeBoolean(isLocked);
        // The write order UUID, boolean, float must match the reads in FlightSpeedLockS2CHandler.
        buf.writeFloat(currentThrottle);

        for (class_3222 tracker : PlayerLookup.tracking(targetPlayer)) {
            ServerPlayNetworking.send(tracker, ID, buf);
        }

        // The target also receives the packet, so their own client stores the same lock and
        // throttle as observers do.
        ServerPlayNetworking.send(targetPlayer, ID, buf);
    }
}
