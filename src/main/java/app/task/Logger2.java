package app.task;

import dagger.internal.Preconditions;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class Logger2 {
    private Logger2() {
    }

    /** dagger.internal.Preconditions.checkNotNull */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides */
    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides (the factories' short form) */
    public static <T> T check(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
