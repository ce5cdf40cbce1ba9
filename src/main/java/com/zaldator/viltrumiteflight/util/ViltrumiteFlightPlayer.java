package com.zaldator.viltrumiteflight.util;

/**
 * The flight state every player carries, on the server and on each client.
 */
public interface ViltrumiteFlightPlayer {
    /**
     * PlayerEntityMixin adds these to every player entity, so casting any player here succeeds.
     */
    FlightState getFlightState();

    void setFlightState(FlightState state);

    boolean isFlightAccelerating();

    void setFlightAccelerating(boolean accelerating);

    boolean isSpeedLocked();

    void setSpeedLocked(boolean locked);

    float getFlightThrottle();

    void setFlightThrottle(float throttle);

    float getHoverForward();

    void setHoverForward(float forward);

    float getHoverSideways();

    void setHoverSideways(float sideways);
}
