/*
 * Immutable pair of a packet type name and a payload object, used by PacketCodec.
 */
package engine.packet;

public final class Packet {
    public Packet(String type, Object obj) {
        this.type = type;
        this.data = obj;
    }

    public final String type;
    public final Object data;
}
