/*
 * Binds each of the four server-to-client flight channels to the static receive method of its
 * client handler. Packets built by the matching S2C packet classes then reach the handler that
 * writes their values into a player's flight fields. Call registerS2CPackets once during client
 * setup, before any of these packets can arrive.
 */
package com.zaldator.viltrumiteflight.client.network;

import com.zaldator.viltrumiteflight.client.network.packet.FlightAccelerateS2CHandler;
import com.zaldator.viltrumiteflight.client.network.packet.FlightSpeedLockS2CHandler;
import com.zaldator.viltrumiteflight.client.network.packet.FlightSyncS2CHandler;
import com.zaldator.viltrumiteflight.client.network.packet.HoverInputS2CHandler;
import com.zaldator.viltrumiteflight.network.packet.FlightAccelerateS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.FlightSpeedLockS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.FlightSyncS2CPacket;
import com.zaldator.viltrumiteflight.network.packet.HoverInputS2CPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ModClientMessages {
    public static void registerS2CPackets() {
        // Each ID is the constant from the shared packet class, so client and server always agree
        // on the channel name; a handler registered under a different ID would never be called.
        ClientPlayNetworking.registerGlobalReceiver(FlightSyncS2CPacket.ID, FlightSyncS2CHandler::receive);
        ClientPlayNetworking.registerGlobalReceiver(FlightAccelerateS2CPacket.ID, FlightAccelerateS2CHandler::receive);
        ClientPlayNetworking.registerGlobalReceiver(HoverInputS2CPacket.ID, HoverInputS2CHandler::receive);
        ClientPlayNetworking.registerGlobalReceiver(FlightSpeedLockS2CPacket.ID, FlightSpeedLockS2CHandler::receive);
    }
}
