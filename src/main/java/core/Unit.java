package core;

/** kotlin.Unit under the name the code uses: INSTANCE = Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
