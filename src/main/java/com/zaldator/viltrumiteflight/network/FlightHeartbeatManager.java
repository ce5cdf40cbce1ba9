/*
 * Periodically rebroadcasts the flight fields of each flying server player through the four S2C
 * packet classes, so clients hold current values even without a fresh change. A single static
 * counter, advanced at the end of every server tick, limits this work to once per 20 ticks. Call
 * register once; each further call adds another listener that shares the same counter.
 */
package com.zaldator.viltrumiteflight.network;

import com.zaldator.viltrumiteflight.network.packet.FlightAccelerateS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.FlightSpeedLockS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.FlightSyncS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.HoverInputS2CPacket;
import com.zaldator.viltrumiteflight.util.FlightState;
import com.zaldator.viltrumiteflight.util.ViltrumiteFlightPlayer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class FlightHeartbeatManager {

    /**
     * The counter is shared by every call of the listener and reset to 0 on reaching 20. With one
     * listener, the body runs on ticks 20, 40, 60 and so on.
     */
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;

            // Resend the flight state of every flying player every 20 ticks
            if (tickCounter >= 20) {
                tickCounter = 0;

                for (class_3222 player : server.method_3760().method_14571()) {
                    // The cast assumes every server player implements ViltrumiteFlightPlayer.
                    ViltrumiteFlightPlayer flightPlayer = (ViltrumiteFlightPlayer) player;

                    // Players in state NONE are skipped entirely, so no periodic packets go out
                    // for them.
                    if (flightPlayer.getFlightState() != FlightState.NONE) {
                        FlightSyncS2CPacket.send(player, flightPlayer.getFlightState());
                        // Only a true flag is resent. Speed lock goes out when the player is
                        // locked or the throttle is above zero. Hover input goes out when either
                        // axis is nonzero, so forward 0.0 with sideways 0.5 still sends.
                        if (flightPlayer.isFlightAccelerating()) {
                            FlightAccelerateS2CPacket.send(player, true);
                        }
                        if (flightPlayer.isSpeedLocked() || flightPlayer.getFlightThrottle() > 0) {
                            FlightSpeedLockS2CPacket.send(player, flightPlayer.isSpeedLocked(), flightPlayer.getFlightThrottle());
                        }
                        float forward = flightPlayer.getHoverForward();
                        float sideways = flightPlayer.getHoverSideways();
                        if (forward != 0 || sideways != 0) {
                            HoverInputS2CPacket.send(player, forward, sideways);
                        }
                    }
                }
            }
        });
    }
}
