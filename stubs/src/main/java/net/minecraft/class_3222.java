// Stand-in for Minecraft's ServerPlayerEntity: a player on a server, with its own client.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_310 client = new class_310();

    public class_3222(MinecraftServer server, UUID uuid) {
        super(uuid);
        this.server = server;
    }
}
