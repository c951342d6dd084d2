package g5;

import androidx.collection.ArrayMap;
import androidx.room.util.RelationUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged static holder (see analysis/libmap.tsv): only the members its callers use. */
public final class a_2 {
    private a_2() {
    }

    /** androidx.room.util.RelationUtil.recursiveFetchArrayMap */
    public static <K, V> void J(ArrayMap<K, V> map, boolean isRelationCollection,
            Function1<? super ArrayMap<K, V>, Unit> fetchBlock) {
        RelationUtil.recursiveFetchArrayMap(map, isRelationCollection, fetchBlock);
    }
}
