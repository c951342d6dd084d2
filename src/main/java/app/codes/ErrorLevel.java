/*
 * Four constants, each holding a fixed int in bits that the constructor sets once.
 */
package app.codes;

public enum ErrorLevel {
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorLevel(int bits) {
        this.bits = bits;
    }
}
