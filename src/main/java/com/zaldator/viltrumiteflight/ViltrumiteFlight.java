/*
 * Main entrypoint: when the loader initializes the mod, it registers the flight heartbeat manager.
 */
package com.zaldator.viltrumiteflight;

import com.zaldator.viltrumiteflight.network.FlightHeartbeatManager;

import net.fabricmc.api.ModInitializer;

public class ViltrumiteFlight implements ModInitializer {
    @Override
    public void onInitialize() {
        FlightHeartbeatManager.register();
    }
}
