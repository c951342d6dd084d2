/*
 * Abstract ThreadLocal holding untyped Object values, for subclasses to specialize.
 */
package concurrent;

public abstract class ThreadLocalValue extends ThreadLocal<Object> {}
