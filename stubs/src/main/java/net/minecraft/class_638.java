// Stand-in for Minecraft's ClientWorld: the client-side players it holds, by UUID.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_638 {
    public final Map<UUID, class_1657> players = new HashMap<>();

    // getPlayerByUuid
    public class_1657 method_18470(UUID uuid) {
        return players.get(uuid);
    }
}
