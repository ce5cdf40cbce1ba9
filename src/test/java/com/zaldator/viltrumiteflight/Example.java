/*
 * Drives a server from standard input, one command a line: join NAME, set NAME STATE ACCELERATING
 * LOCKED THROTTLE FORWARD SIDEWAYS, tick COUNT, and show. Players are kept by name in join order.
 * set writes straight onto the server-side player, and a client's copy changes only through
 * packets the mod sends, such as those sent as ticks run. show prints every player as each
 * viewer's client world holds it. A bad line prints error with its message, and reading continues.
 */
package com.zaldator.viltrumiteflight;

import com.zaldator.viltrumiteflight.util.FlightState;
import com.zaldator.viltrumiteflight.util.ViltrumiteFlightPlayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * The start: the loader stand-in has started the mod, and this plays the game's part on a
 * stand-in server, one command a line from standard input (see README).
 */
public class Example {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        Map<String, class_3222> players = new LinkedHashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // A blank line splits to one empty word, which reaches the default case as an unknown
            // command.
            String[] w = in.nextLine().trim().split("\\s+");
            try {
                // Too few words throw ArrayIndexOutOfBoundsException, caught below like any other
                // runtime error.
                switch (w[0]) {
                    case "join" -> {
                        if (players.containsKey(w[1])) {
                            throw new IllegalArgumentException(w[1] + " has already joined");
                        }
                        // The UUID is name-based, so a given name gets the same UUID on every run.
                        players.put(w[1], server.join(UUID.nameUUIDFromBytes(w[1].getBytes())));
                    }
                    case "set" -> {
                        ViltrumiteFlightPlayer p = (ViltrumiteFlightPlayer) Objects.requireNonNull(players.get(w[1]), "unknown player " + w[1]);
                        p.setFlightState(FlightState.valueOf(w[2]));
                        p.setFlightAccelerating(bool(w[3]));
                        p.setSpeedLocked(bool(w[4]));
                        p.setFlightThrottle(Float.parseFloat(w[5]));
                        p.setHoverForward(Float.parseFloat(w[6]));
                        p.setHoverSideways(Float.parseFloat(w[7]));
                    }
                    case "tick" -> {
                        // A count of zero or less runs no ticks.
                        for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                            server.tick();
                        }
                    }
                    case "show" -> players.forEach((viewer, v) -> players.forEach((name, p) -> {
                        ViltrumiteFlightPlayer s = (ViltrumiteFlightPlayer) v.client.field_1687.method_18470(p.method_5667());
                        System.out.printf("%s sees %s: %s accelerating=%b locked=%b throttle=%s hover=%s,%s%n", viewer, name, s.getFlightState(),
                                s.isFlightAccelerating(), s.isSpeedLocked(), s.getFlightThrottle(), s.getHoverForward(), s.getHoverSideways());
                    }));
                    default -> throw new IllegalArgumentException("unknown command " + w[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static boolean bool(String value) {
        // Only exact lowercase true or false pass; Boolean.parseBoolean would quietly turn any
        // other text into false.
        if (!value.matches("true|false")) {
            throw new IllegalArgumentException("not true or false: " + value);
        }
        return value.equals("true");
    }
}
