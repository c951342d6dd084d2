/*
 * Completion handler that runs its wrapped function at most once, no matter how many times it is
 * invoked.
 */
package app.coroutines3;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnCancelHandler extends ResumeTaskBase {
    public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(
            OnCancelHandler.class, "_invoked"
    );

    private volatile int _invoked;

    public final Function1 handler;

    public OnCancelHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The compareAndSet from 0 to 1 lets only the first caller through, so repeated or
        // concurrent invocations call handler once.
        if (updater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}
