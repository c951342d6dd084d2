package reflect.api;

import functional.Transform;

/**
 * Reflected property whose value is read from a given receiver.
 */
public interface KGettableProperty extends KMember, Transform {
    Object get(Object receiver);
}
