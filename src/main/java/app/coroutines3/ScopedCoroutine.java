/*
 * Context element stored under a key the caller supplies, with a mutable started flag and a static
 * Tags instance.
 */
package app.coroutines3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutine extends AbstractCoroutineContextElement {
    public static final Tags tag = new Tags();
    public boolean started;

    public ScopedCoroutine(CoroutineContext.Key key) {
        super(key);
    }
}
