/*
 * Map implementing both java.util.Map and j$.util.Map on top of i_2. It adds collection-based bulk
 * helpers that its key view calls, and it sends compute, merge, forEach and replaceAll to the
 * Map$_CC default helpers. The entry, key and value views are built lazily and cached in s, t and
 * u, so repeated entrySet(), keySet() or values() calls return the same live object.
 */
package q;

import androidx.datastore.preferences.protobuf.h1_2;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class e_2 extends i_2 implements Map, j$.util.Map {
    /**
     * s and t cache the entrySet() and keySet() views, and each stays null until first asked for.
     */
    public h1_2 s;
    public b_2 t;

    public e_2(e_2 map) {
        super(0);
        g(map);
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    @Override
    public final Set entrySet() {
        h1_2 entries = this.s;
        if (entries != null) {
            return entries;
        }
        // Built from this map and 2 on the first call, then kept in s.
        h1_2 created = new h1_2(this, 2);
        this.s = created;
        return created;
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }


    // true when every element of the collection is a key of this map
    public final boolean k(Collection collection) {
        // An empty collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set keySet() {
        b_2 keySet = this.t;
        if (keySet != null) {
            return keySet;
        }
        b_2 keySet2 = new b_2(this);
        this.t = keySet2;
        return keySet2;
    }

    // removes every key in the collection; true if the size changed
    public final boolean l(Collection collection) {
        // Compares r_3 before and after instead of counting removals, so keys absent from the map
        // or repeated in the collection change nothing.
        int i = this.r_3;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.r_3;
    }

    // keeps only the keys contained in the collection; true if the size changed
    public final boolean m(Collection collection) {
        int i = this.r_3;
        // Walks from r_3 - 1 down to 0 and calls h on each index whose f value the collection
        // lacks; the result compares the sizes.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(this.f(i2))) {
                h(i2);
            }
        }
        return i != this.r_3;
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    @Override
    public final void putAll(Map map) {
        int i = this.r_3;
        // b receives the combined size before insertion, but put overwrites keys that already
        // exist: 3 entries plus 2 incoming with one shared key end at size 4.
        b(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    public e_2(int capacity) {
        super(capacity);
    }

    /**
     * Cached values() view, null until first requested.
     */
    public d_2 u;

    @Override
    public final Collection values() {
        d_2 values = this.u;
        if (values != null) {
            return values;
        }
        d_2 values2 = new d_2(this);
        this.u = values2;
        return values2;
    }

}
