/*
 * Converts packets to and from a string form made of a one-digit type code and the payload.
 * Byte-array payloads are handed on unchanged. The static block fills typeCodes with seven types
 * and typeNames with the reverse lookup. Encoding sends its result to a PacketListener. Decoding
 * returns a shared error packet when it cannot read a type.
 */
package engine.packet;

import collections.PacketTypeMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PacketCodec {
    public static final PacketTypeMap typeCodes;
    public static final HashMap typeNames;
    public static final Packet errorPacket;

    static {
        PacketTypeMap codes = new PacketTypeMap();
        codes.put("open", 0);
        codes.put("close", 1);
        codes.put("ping", 2);
        codes.put("pong", 3);
        codes.put("message", 4);
        codes.put("upgrade", 5);
        codes.put("noop", 6);
        typeCodes = codes;
        HashMap hashMap = new HashMap();
        // Reverses name to code, so decodePacket can look names up by Integer code.
        for (Map.Entry entry : (Set<Map.Entry>) codes.entrySet()) {
            hashMap.put(entry.getValue(), entry.getKey());
        }
        typeNames = hashMap;
        errorPacket = new Packet("error", "parser error");
    }

    public static void encodePacket(Packet packet, PacketListener listener) {
        if (packet.data instanceof byte[]) {
            listener.onEncoded(packet.data);
        } else {
            // Packet("message", "hi") becomes "4hi".
            String str = String.valueOf((Object) typeCodes.get(packet.type));
            Object obj = packet.data;
            // Null data adds no suffix, so a ping packet with no data encodes as "2".
            if (obj == null) {
                obj = "";
            }
            listener.onEncoded(str + obj);
        }
    }

    public static Packet decodePacket(String str) {
        int typeCode = -1;
        try {
            // getNumericValue gives -1 for characters with no numeric value, and that value falls
            // into the error branch.
            typeCode = Character.getNumericValue(str.charAt(0));
        } catch (IndexOutOfBoundsException e) {
            // an empty packet decodes as the error packet
        }
        // Valid codes are 0 through 6. "4hi" decodes to message "hi", "2" to ping with null data,
        // and "9x" or "" to errorPacket.
        return (typeCode < 0 || typeCode >= typeNames.size()) ? errorPacket : str.length() > 1 ? new Packet((String) typeNames.get(Integer.valueOf(typeCode)), str.substring(1)) : new Packet((String) typeNames.get(Integer.valueOf(typeCode)), null);
    }
}
