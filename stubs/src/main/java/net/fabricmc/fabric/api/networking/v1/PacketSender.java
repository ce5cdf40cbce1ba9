// Stand-in for Fabric API's PacketSender, only passed along.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
