/*
 * Polynomial over a GaloisField, with coefficients stored from highest degree down to the constant
 * term. The constructor strips leading zeros, so only the zero polynomial has coefficients[0] ==
 * 0. isZero and getDegree rely on that. addOrSubtract combines two polynomials of the same field
 * instance by XOR, which is both addition and subtraction in a binary field. toString writes each
 * coefficient as a power of a, using the field's log table.
 */
package math.galois;

public final class GaloisPoly {
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            // An empty array is rejected; zero must be given as {0}.
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // {0,0,3,1} is trimmed to {3,1}, of degree 1. An all-zero array becomes {0}.
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
            } else {
                int[] trimmed = new int[length - i];
                this.coefficients = trimmed;
                System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            }
        } else {
            // When there is no leading zero, the caller's array itself is kept.
            this.coefficients = coefficients;
        }
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        GaloisField field = other.field;
        GaloisField galoisField = this.field;
        // GaloisField does not override equals, so the two fields must be the same instance.
        if (!galoisField.equals(field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            // Adding zero returns the other operand object itself.
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        // Aligned at the constant end. {1,0,1} plus {1,1} gives result[0]=1, result[1]=0^1=1 and
        // result[2]=1^1=0, which is {1,1,0} = x^2+x.
        int[] result = new int[larger.length];
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, result, 0, length);
        for (int i = length; i < larger.length; i++) {
            result[i] = smaller[i - length] ^ larger[i];
        }
        // The constructor trims any leading terms that cancelled, so {1,1} plus {1,1} yields {0}.
        return new GaloisPoly(galoisField, result);
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            // Maps the degree to an index, with the constant term at the end of the array.
            int i = this.coefficients[(this.coefficients.length - 1) - degree];
            if (i != 0) {
                if (i < 0) {
                    if (degree == getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term.
                if (degree == 0 || i != 1) {
                    GaloisField galoisField = this.field;
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is printed as its exponent. In GF(256), {1,2,1} prints as
                    // "x^2 + ax + 1".
                    int exponent = galoisField.logTable[i];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }

    public final GaloisField field;
    public final int[] coefficients;
}
