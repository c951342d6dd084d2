/*
 * Forwards messages to RootBeer's QLog: A calls QLog.v, k calls QLog.e, and no instances exist.
 */
package app.task;

import com.scottyab.rootbeer.util.QLog;

/**
 * R8-merged holder: A/k = RootBeer QLog.v/e.
 */
public final class k0 {
    private k0() {
    }

    public static void A(Object message) {
        QLog.v(message);
    }

    public static void k(Object message) {
        QLog.e(message);
    }
}
