package t;

/** R8-merged holder: b = Room's outlined new StringBuilder(text), c = an enum's ordinal. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }

    public static int c(Enum<?> value) {
        return value.ordinal();
    }
}
