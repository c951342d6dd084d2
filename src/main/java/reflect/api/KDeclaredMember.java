package reflect.api;

import functional.Combiner;

/**
 * Joins KMember with Combiner and adds no members of its own.
 */
public interface KDeclaredMember extends KMember, Combiner {
}
