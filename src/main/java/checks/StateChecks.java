package checks;

import dagger.hilt.internal.Preconditions;

/** Hilt's precondition checks (dagger.hilt.internal.Preconditions) under the name a Hilt fragment base calls. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }
}
