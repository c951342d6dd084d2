/*
 * Context key type; instance and alternate are two distinct keys of this type.
 */
package app.coroutines3;

import kotlin.coroutines.CoroutineContext;

public final class Tags implements CoroutineContext.Key {
    public static final Tags instance = new Tags();
    public static final Tags alternate = new Tags();
}
