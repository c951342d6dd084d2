/*
 * Collection view over the values of an e_2, returned by its values(): lookups and removals go
 * through the map by index, adds always throw UnsupportedOperationException, and iteration uses
 * a_2 in mode 1.
 */
package q;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class d_2 implements Collection {
    public final e_2 d;

    public d_2(e_2 map) {
        this.d = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.d.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-negative index from a counts as found; remove() uses that same single index, so
        // one call removes at most one entry even when a value repeats.
        return this.d.a(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection gives true; otherwise the loop stops at the first element that is
        // not found.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.d.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new a_2(this.d, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        i_2 map = this.d;
        int index = map.a(obj);
        if (index < 0) {
            return false;
        }
        map.h(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        i_2 map = this.d;
        int i = map.r_3;
        int i2 = 0;
        boolean z = false;
        // After each h call, i2 steps back and the bound i shrinks, so the same index is checked
        // again; with 3 entries and a match at 0, i2 goes 0 to -1 to 0 and i drops to 2.
        while (i2 < i) {
            if (collection.contains(map.j(i2))) {
                map.h(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        i_2 map = this.d;
        int i = map.r_3;
        int i2 = 0;
        boolean z = false;
        while (i2 < i) {
            // Uses the same index correction as removeAll, but removes the entries whose value the
            // collection lacks.
            if (!collection.contains(map.j(i2))) {
                map.h(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.d.r_3;
    }

    @Override
    public final Object[] toArray() {
        i_2 map = this.d;
        int i = map.r_3;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.j(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        i_2 map = this.d;
        int i = map.r_3;
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.j(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
