// Stand-in for Fabric API's PlayerLookup: every other player on the server tracks a player.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static List<class_3222> tracking(class_3222 player) {
        List<class_3222> trackers = new ArrayList<>(player.server.method_3760().method_14571());
        trackers.remove(player);
        return trackers;
    }
}
