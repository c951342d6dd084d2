package t;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class f_2 {
    private f_2() {
    }

    /** Room's StringUtil.newStringBuilder() followed by append(text) */
    public static StringBuilder b(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
