/*
 * Member that reads a value from a receiver and can be used as a one-argument function.
 */
package reflect.api;

import kotlin.jvm.functions.Function1;

public interface KGettableProperty extends KMember, Function1<Object, Object> {
    Object get(Object receiver);
}
