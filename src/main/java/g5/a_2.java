package g5;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged holder: J = Room RelationUtil.recursiveFetchArrayMap. */
public final class a_2 {
    private a_2() {
    }

    public static <K, V> void J(ArrayMap<K, V> map, boolean isRelationCollection,
            Function1<? super ArrayMap<K, V>, ?> fetchBlock) {
        RelationUtil.recursiveFetchArrayMap(map, isRelationCollection, subMap -> {
            fetchBlock.invoke(subMap);
            return Unit.INSTANCE;
        });
    }
}
