/*
 * Builds the arithmetic tables of a binary Galois field from a reduction polynomial (primitive)
 * and a power-of-two size. expTable[k] holds 2^k, and logTable inverts it for nonzero elements.
 * multiply uses both tables. The static block builds six fields and keeps only the size 256 one
 * with polynomial 0x11D as qrCodeField.
 */
package math.galois;

public final class GaloisField {
    public static final GaloisField qrCodeField;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        qrCodeField = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        int[] expValues = new int[size];
        this.expTable = expValues;
        this.logTable = new int[size];
        int value = 1;
        for (int power = 0; power < size; power++) {
            expValues[power] = value;
            value *= 2;
            // Doubling past the size is reduced by XOR with the polynomial. In GF(16) with 19, the
            // sequence 1, 2, 4, 8 goes on to 16^19 = 3, then 6, 12, 24^19 = 11.
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Stops at size-2, because the cycle returns to 1 and would otherwise overwrite
        // logTable[1]. logTable[0] stays unset, since zero has no logarithm.
        for (int power = 0; power < size - 1; power++) {
            this.logTable[this.expTable[power]] = power;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo size-1. In GF(16) with 19, 2*8 gives logs 1+3=4, and expTable[4]=3.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        // Prints, for example, GF(0x11d,256).
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
