// Stand-in for Fabric API's ServerPlayNetworking: the player's client gets its own copy of the payload.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.RECEIVERS.get(channel);
        if (receiver != null) {
            // Synchronous here; Fabric API sends over the network.
            receiver.receive(player.client, null, new class_2540(buf.parent.copy()), null);
        }
    }
}
