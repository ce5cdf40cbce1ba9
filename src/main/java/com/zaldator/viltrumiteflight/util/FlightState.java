package com.zaldator.viltrumiteflight.util;

/**
 * A player's flight state. Sent by ordinal, so NONE stays first.
 */
public enum FlightState {
    NONE,
    HOVERING,
    /**
     * Append new states after FLYING; reordering would change what each ordinal decodes to.
     */
    FLYING
}
