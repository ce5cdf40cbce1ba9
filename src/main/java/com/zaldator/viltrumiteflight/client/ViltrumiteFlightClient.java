/*
 * Client-only entrypoint: when the loader initializes the client side, it registers the mod's
 * server-to-client packet receivers.
 */
package com.zaldator.viltrumiteflight.client;

import com.zaldator.viltrumiteflight.client.network.ModClientMessages;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ViltrumiteFlightClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModClientMessages.registerS2CPackets();
    }
}
