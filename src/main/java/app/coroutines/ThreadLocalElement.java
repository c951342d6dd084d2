/*
 * Coroutine context element that carries one value for a ThreadLocal. updateThreadLocal stores
 * that value in the thread-local and returns the previous one. A caller passes that previous value
 * to restoreThreadLocal afterwards, so the two calls pair up on the same thread. The element is
 * its own single-entry context: get, minusKey and fold act only on its key, a ThreadLocalKey built
 * from the same ThreadLocal.
 */
package app.coroutines;

import app.coroutines.context.ContextElement;
import app.coroutines.context.ContextKey;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.context.EmptyContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement extends ContextElement {
    public final Integer value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Integer num, ThreadLocal threadLocal) {
        this.value = num;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void restoreThreadLocal(Object obj) {
        this.threadLocal.set(obj);
    }

    public final Object updateThreadLocal(CoroutineContext coroutineContext) {
        ThreadLocal threadLocal = this.threadLocal;
        Object obj = threadLocal.get();
        threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        // Removing its own key leaves the empty context; any other key leaves this element
        // unchanged.
        return this.key.equals(contextKey) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        if (this.key.equals(contextKey)) return this;
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
