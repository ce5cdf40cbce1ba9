/*
 * Applies an acceleration flag sent by the server to whichever player the packet names, on the
 * client.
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
public class FlightAccelerateS2CHandler {

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // The UUID and then the boolean are read in the order FlightAccelerateS2CPacket writes
        // them. Both are read before client.execute, so the deferred task captures plain values
        // rather than the buffer.
        UUID playerId = buf.method_10790();
        boolean isAccelerating = buf.readBoolean();

        client.execute(() -> {
            // If field_1687 is null, or the UUID yields no ViltrumiteFlightPlayer, the update is
            // dropped without error.
            if (client.field_1687 != null) {
                class_1657 player = client.field_1687.method_18470(playerId);
                if (player instanceof ViltrumiteFlightPlayer flightPlayer) {
                    flightPlayer.setFlightAccelerating(isAccelerating);
                }
            }
        });
    }
}
