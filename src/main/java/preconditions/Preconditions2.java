package preconditions;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's precondition checks (dagger.hilt.internal.Preconditions) under the name the root detector
 * calls.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
