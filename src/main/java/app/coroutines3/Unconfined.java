/*
 * Singleton context element that is its own key and delegates minusKey, get and plus to
 * ViewBindings helpers.
 */
package app.coroutines3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import v2.ViewBindings;

public final class Unconfined implements CoroutineContext.Element, CoroutineContext.Key {
    public static final Unconfined instance = new Unconfined();

    @Override
    public final CoroutineContext.Key getKey() {
        // Returning this makes the element and its key the same object.
        return this;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ViewBindings.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ViewBindings.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding over a single element applies the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ViewBindings.plus(this, context);
    }
}
