/*
 * Thin wrapper that gives a map value semantics: equality, hash and text all come from the wrapped
 * map, and a shared empty instance is provided.
 */
package app.keyset;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueMap {
    public static final KeyValueMap EMPTY;
    public final Map entries;

    static {
        HashMap hashMap = new HashMap();
        // A single shared empty instance; its map is unmodifiable, so code holding EMPTY cannot
        // add entries to it.
        EMPTY = new KeyValueMap(DesugarCollections.unmodifiableMap(hashMap));
    }

    public KeyValueMap(Map entries) {
        // The reference is stored as given, so later changes to the caller's map show through this
        // wrapper.
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyValueMap)) {
            return false;
        }
        // Map equality ignores the map class, so two wrappers holding equal entries compare equal
        // even when one map is unmodifiable.
        return this.entries.equals(((KeyValueMap) other).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
