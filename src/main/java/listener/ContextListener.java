/*
 * Lets code register an injector as an OnContextAvailableListener: onContextAvailable just
 * forwards its context to inject, which implementers supply.
 */
package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity.contextaware.OnContextAvailableListener under another name: inject = onContextAvailable. */
public interface ContextListener extends OnContextAvailableListener {
    void inject(Context context);

    @Override
    default void onContextAvailable(Context context) {
        inject(context);
    }
}
