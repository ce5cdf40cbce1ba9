/*
 * Writes a FlightState received from the server onto the player named by the packet, on the
 * client.
 */
package com.zaldator.viltrumiteflight.client.network.packet;

import com.zaldator.viltrumiteflight.util.FlightState;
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
public class FlightSyncS2CHandler {

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        UUID playerId = buf.method_10790();
        // The state is read after the UUID, matching the method_10817 call in FlightSyncS2CPacket,
        // which writes it in that same position.
        FlightState state = buf.method_10818(FlightState.class);

        client.execute(() -> {
            if (client.field_1687 != null) {
                class_1657 player = client.field_1687.method_18470(playerId);
                // Only null is checked here, not the type. The cast relies on every player the
                // lookup returns implementing ViltrumiteFlightPlayer.
                if (player != null) {
                    ((ViltrumiteFlightPlayer) player).setFlightState(state);
                }
            }
        });
    }
}
