package util;

import java.util.List;

/** kotlin.collections.CollectionsKt under the name the code uses: listOf. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
