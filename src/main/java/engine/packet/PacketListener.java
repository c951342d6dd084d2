/*
 * Callback that receives a packet's encoded form, either a byte array or a code-prefixed string.
 */
package engine.packet;

public interface PacketListener {
    void onEncoded(Object encodedPacket);
}
