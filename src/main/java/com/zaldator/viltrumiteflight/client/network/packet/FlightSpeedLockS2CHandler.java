/*
 * Copies a speed-lock flag and a throttle value from the server onto the named player, on the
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
public class FlightSpeedLockS2CHandler {

    public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // Field order must match FlightSpeedLockS2CPacket: UUID, then boolean, then float. Reading
        // the float before the boolean would misread every later value.
        UUID playerId = buf.method_10790();
        boolean isLocked = buf.readBoolean();
        float currentThrottle = buf.readFloat();

        client.execute(() -> {
            if (client.field_1687 != null) {
                class_1657 player = client.field_1687.method_18470(playerId);
                // Lock and throttle are set in the same task; a missing world or a non-flight
                // player drops both together.
                if (player instanceof ViltrumiteFlightPlayer vPlayer) {
                    vPlayer.setSpeedLocked(isLocked);
                    vPlayer.setFlightThrottle(currentThrottle);
                }
            }
        });
    }
}
