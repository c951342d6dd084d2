package j$.util;

/** D8 core-library desugaring's name for java.util.Objects (the members the code calls). */
public final class Objects {
    private Objects() {
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
