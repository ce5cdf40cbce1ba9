// Stand-in for Minecraft's server: players join it, and each tick fires the end-of-tick listeners.
package net.minecraft.server;

import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();

    // getPlayerManager
    public class_3324 method_3760() {
        return playerManager;
    }

    /** Each client's world gets a client-side player of its own for every player on the server. */
    public class_3222 join(UUID uuid) {
        class_3222 joined = new class_3222(this, uuid);
        playerManager.method_14571().add(joined);
        for (class_3222 player : playerManager.method_14571()) {
            player.client.field_1687.players.put(uuid, new class_1657(uuid));
            joined.client.field_1687.players.put(player.method_5667(), new class_1657(player.method_5667()));
        }
        return joined;
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
