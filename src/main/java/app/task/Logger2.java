/*
 * Each method forwards its arguments unchanged to a single library call and adds no checks or
 * state of its own, so what it does is what the library does.
 */
package app.task;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.scottyab.rootbeer.util.QLog;

import java.io.Closeable;

import dagger.internal.Preconditions;

/**
 * R8-merged holder: checkNotNull/checkNotNullFromProvides/check = dagger Preconditions,
 * setUserProperty = FirebaseAnalytics.setUserProperty, closeFinally = kotlin.io closeFinally,
 * logWarning/logInfo = RootBeer QLog.w/i.
 */
public final class Logger2 {
    /**
     * Private, since the class holds only static members.
     */
    private Logger2() {
    }

    public static <T> T checkNotNull(T value) {
        // Throws NullPointerException for null; otherwise returns the same reference.
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNullFromProvides(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T> T check(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static void setUserProperty(FirebaseAnalytics analytics, String name, String value) {
        analytics.setUserProperty(name, value);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Closes the resource; when cause is non-null, an exception thrown by close is added to it
        // as suppressed instead of replacing it.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void logWarning(Object message) {
        QLog.w(message);
    }

    public static void logInfo(Object message) {
        QLog.i(message);
    }
}
