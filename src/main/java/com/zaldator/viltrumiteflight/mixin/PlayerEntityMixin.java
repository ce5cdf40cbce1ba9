/*
 * Merges six per-player flight fields into the player class and implements ViltrumiteFlightPlayer
 * over them with plain getters and setters, so any player object, server-side or a client's copy,
 * can be cast to that interface. Setters store what they are given, with no range check and no
 * packet sent. Each player object holds its own values, so setting one leaves every other copy
 * unchanged.
 */
package com.zaldator.viltrumiteflight.mixin;

import com.zaldator.viltrumiteflight.util.FlightState;
import com.zaldator.viltrumiteflight.util.ViltrumiteFlightPlayer;

import net.minecraft.class_1657;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Makes every player, on the server and on each client, a ViltrumiteFlightPlayer.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ViltrumiteFlightPlayer {
    @Unique
    private FlightState flightState = FlightState.NONE;
    @Unique
    private boolean flightAccelerating;
    @Unique
    private boolean speedLocked;
    @Unique
    private float flightThrottle;
    @Unique
    private float hoverForward;
    @Unique
    private float hoverSideways;

    @Override
    public FlightState getFlightState() {
        return flightState;
    }

    @Override
    public void setFlightState(FlightState state) {
        flightState = state;
    }

    @Override
    public boolean isFlightAccelerating() {
        return flightAccelerating;
    }

    @Override
    public void setFlightAccelerating(boolean accelerating) {
        flightAccelerating = accelerating;
    }

    @Override
    public boolean isSpeedLocked() {
        return speedLocked;
    }

    @Override
    public void setSpeedLocked(boolean locked) {
        speedLocked = locked;
    }

    @Override
    public float getFlightThrottle() {
        return flightThrottle;
    }

    @Override
    public void setFlightThrottle(float throttle) {
        flightThrottle = throttle;
    }

    @Override
    public float getHoverForward() {
        return hoverForward;
    }

    @Override
    public void setHoverForward(float forward) {
        hoverForward = forward;
    }

    @Override
    public float getHoverSideways() {
        return hoverSideways;
    }

    @Override
    public void setHoverSideways(float sideways) {
        hoverSideways = sideways;
    }
}
