package app.base2;

/** R8-merged holder of kotlin.text.StringsKt: B0 = trim, f0 = contains, l0 = isBlank, z0 = substringAfterLast. */
public final class k_2 {
    private k_2() {
    }

    public static CharSequence B0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean f0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean l0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String z0(String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}
