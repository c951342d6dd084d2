package app.util;

import kotlin.coroutines.CoroutineContext;

/**
 * Not androidx ViewBindings: the R8-merged holder the coroutine code calls by this name.
 * failureOf = kotlin.ResultKt.createFailure, combineWith = CoroutineContext.plus.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static CoroutineContext combineWith(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
