/*
 * Set view over the keys of an e_2, returned by its keySet(): queries and removals delegate to the
 * map, so changes show in both, while add and addAll always throw UnsupportedOperationException.
 * Iteration uses a_2 in mode 0.
 */
package q;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class b_2 implements Set {
    public final e_2 d;

    public b_2(e_2 map) {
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
        return this.d.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.d.k(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        e_2 map = this.d;
        // Equal when the other set has the same size and every one of its elements is a key here;
        // a NullPointerException or ClassCastException raised during the check gives false
        // instead.
        if (this != obj) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set set = (Set) obj;
            try {
                return map.r_3 == set.size() && map.k(set);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Sums the hash codes of the f(i2) values, with null counting as 0, so order never affects
        // the result; two keys hashing to 5 and 7 give 12.
        i_2 map = this.d;
        int i = 0;
        for (int i2 = map.r_3 - 1; i2 >= 0; i2--) {
            Object key = map.f(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.d.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new a_2(this.d, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        i_2 map = this.d;
        // A negative index from d means absent, so the method returns false and leaves the map
        // unchanged.
        int index = map.d(obj);
        if (index < 0) {
            return false;
        }
        map.h(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.d.l(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.d.m(collection);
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
            objArr[i2] = map.f(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        i_2 map = this.d;
        int i = map.r_3;
        // A too-short array is replaced by a new one of the same component type and length r_3,
        // and a longer one gets null right after the last element; 2 keys into a length-4 array
        // fill slots 0 and 1, null slot 2 and leave slot 3 as it was.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.f(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
