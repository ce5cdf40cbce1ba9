/*
 * Applies forward and sideways hover input sent by the server to the named player, on the client.
 */
package com.zaldator.viltrumiteflight.client.network.packet;

import com.zaldator.viltrumiteflight.util.ViltrumiteFlightPlayer;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class HoverInputS2CHandler {

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        UUID playerId = buf.method_10790();
        // Two floats follow the UUID, forward first, matching HoverInputS2CPacket; swapping these
        // reads would exchange the axes.
        float forward = buf.readFloat();
        float sideways = buf.readFloat();

        client.execute(() -> {
            if (client.field_1687 != null) {
                class_1657 player = client.field_1687.method_18470(playerId);
                // Both axes are always stored together. A missing world or a non-flight player
                // leaves the earlier values in place.
                if (player instanceof ViltrumiteFlightPlayer flightPlayer) {
                    flightPlayer.setHoverForward(forward);
                    flightPlayer.setHoverSideways(sideways);
                }
            }
        });
    }
}
