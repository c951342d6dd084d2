package i5;

import androidx.room.util.StringUtil;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class e_2 {
    private e_2() {
    }

    /** androidx.room.util.StringUtil.appendPlaceholders(builder, count) */
    public static void d(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
