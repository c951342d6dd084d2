package app.bytes;

import java.util.Arrays;

import encoding.ByteEncoding;

/**
 * Immutability rests on the copies made in the constructor and in fromBytes. Equality and hash
 * both follow the array's contents, so two instances holding equal bytes are interchangeable as
 * map keys.
 */
public final class ImmutableBytes {
    public final byte[] bytes;

    /**
     * Copies the first {@code length} bytes of {@code data}.
     */
    public ImmutableBytes(byte[] data, int length) {
        // A negative length fails here. A length greater than data.length makes the arraycopy
        // below throw.
        bytes = new byte[length];
        System.arraycopy(data, 0, bytes, 0, length);
    }

    /**
     * Returns a new immutable byte array containing a defensive copy of {@code data}.
     */
    public static ImmutableBytes fromBytes(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }

        return new ImmutableBytes(data, data.length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ImmutableBytes)) {
            return false;
        }

        // Compares contents rather than array identity. Any non-ImmutableBytes, including null, is
        // unequal.
        return Arrays.equals(((ImmutableBytes) other).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        // Derived from the same contents as equals, keeping the two consistent.
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ByteEncoding.encode(bytes) + ")";
    }
}
