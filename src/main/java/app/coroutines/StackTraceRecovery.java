/*
 * Sets firstIndex to 0 and does some lookups during class initialization. It builds a
 * StackTraceElement with a "_COROUTINE."-prefixed class name and this initializer's own file and
 * line. It also reads the canonical names of ContinuationImpl and of this class.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di.HiltViewModelFactories;
import app.util.NameGuard;
import kotlin.ResultKt;

public abstract class StackTraceRecovery {
    public static final int firstIndex;

    static {
        firstIndex = 0;
        Object orFallback;
        // Frame 0 of a fresh exception is this static initializer, which supplies the file name
        // and line.
        StackTraceElement element = new Exception().getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(HiltViewModelFactories.class.getSimpleName()), "_", element.getFileName(), element.getLineNumber());

        // Failures are caught and kept as values via createFailure, so a name lookup cannot fail this
        // class's initialization.
        try {
            orFallback = ContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            orFallback = ResultKt.createFailure(th);
        }
        // A non-null result from NameGuard.orFallback replaces the looked-up name with a fixed
        // class-name string.
        if (NameGuard.orFallback(orFallback) != null) {
            orFallback = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }

        Object orFallback2;
        try {
            orFallback2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th2) {
            orFallback2 = ResultKt.createFailure(th2);
        }
        if (NameGuard.orFallback(orFallback2) != null) {
            orFallback2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
