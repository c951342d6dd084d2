package j$.util;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** D8 core-library desugaring's name for java.util.Collections (the members the code calls). */
public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }
}
