// Stand-in for Minecraft's PacketByteBuf: the reads and writes the mod calls, over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public class class_2540 {
    public final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public void writeFloat(float value) {
        parent.writeFloat(value);
    }

    public float readFloat() {
        return parent.readFloat();
    }

    public void writeBoolean(boolean value) {
        parent.writeBoolean(value);
    }

    public boolean readBoolean() {
        return parent.readBoolean();
    }

    // writeUuid
    public void method_10797(UUID uuid) {
        parent.writeLong(uuid.getMostSignificantBits());
        parent.writeLong(uuid.getLeastSignificantBits());
    }

    // readUuid
    public UUID method_10790() {
        return new UUID(parent.readLong(), parent.readLong());
    }

    // writeEnumConstant
    public void method_10817(Enum<?> value) {
        // Writes the ordinal as a fixed four-byte int; Minecraft writes a VarInt.
        parent.writeInt(value.ordinal());
    }

    // readEnumConstant
    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[parent.readInt()];
    }
}
