package reflect.api;

import kotlin.jvm.functions.Function2;

/**
 * Joins KMember with Function2 and adds no members of its own.
 */
public interface KDeclaredMember extends KMember, Function2<Object, Object, Object> {
}
