// Stand-in for Minecraft's PlayerEntity: a player known by its UUID.
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final UUID uuid;

    public class_1657(UUID uuid) {
        this.uuid = uuid;
    }

    // getUuid
    public UUID method_5667() {
        return uuid;
    }
}
