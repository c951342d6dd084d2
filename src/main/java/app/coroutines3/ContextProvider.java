/*
 * Supplies a coroutine context to whatever needs one.
 */
package app.coroutines3;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getContext();
}
