package preconditions;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's precondition checks (dagger.hilt.internal.Preconditions) under the name the Hilt fragment
 * bases and the root detector call.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
