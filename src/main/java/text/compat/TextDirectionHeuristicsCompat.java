/*
 * Creates four shared q0_2 objects once. ltr and rtl get a null algorithm, and firstStrongLtr and
 * firstStrongRtl get TextDirectionAlgorithms.FIRST_STRONG. The boolean argument is false for each
 * Ltr field and true for each Rtl field.
 */
package text.compat;

import androidx.appcompat.app.q0_2;

/**
 * Shared text direction heuristics: plain left-to-right and right-to-left, and first-strong variants.
 */
public abstract class TextDirectionHeuristicsCompat {
    public static final q0_2 ltr = new q0_2(null, false);
    public static final q0_2 rtl = new q0_2(null, true);
    public static final q0_2 firstStrongLtr;
    public static final q0_2 firstStrongRtl;

    static {
        TextDirectionAlgorithms algorithm = TextDirectionAlgorithms.FIRST_STRONG;
        firstStrongLtr = new q0_2(algorithm, false);
        firstStrongRtl = new q0_2(algorithm, true);
    }

}
