/*
 * Sends a player's forward and sideways hover input, keyed by UUID, to the players tracking them
 * but not to the player themself.
 */
package com.zaldator.viltrumiteflight.network.packet;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class HoverInputS2CPacket {

    public static final class_2960 ID = new class_2960("viltrumiteflight", "hover_input_sync");

    public static void send(class_3222 targetPlayer, float forward, float sideways) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10797(targetPlayer.method_5667());
        buf.writeFloat(forward);
        buf.writeFloat(sideways);

        for (class_3222 tracker : PlayerLookup.tracking(targetPlayer)) {
            // This check skips the target if the tracking list contains them, so the target's own
            // client never receives its own hover values from this packet.
            if (tracker != targetPlayer) {
                ServerPlayNetworking.send(tracker, ID, buf);
            }
        }
    }
}
