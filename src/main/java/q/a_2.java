/*
 * Position-based iterator over an e_2 or an f_2: q is the next index, d the exclusive end, and s
 * picks which accessor next() and remove() call on t. b_2 uses mode 0 and d_2 uses mode 1, and r
 * lets remove() run only once after each next().
 */
package q;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2 implements Iterator, ob.a_2 {
    public int q;
    public boolean r;

    public int d;

    // 0: map keys, 1: map values, 2: array elements
    public int s;

    public Object t;

    public a_2(e_2 map, int mode) {
        this(map.r_3);
        this.s = mode;
        switch (mode) {
            case 0:
                t = map;
                break;
            default: {
                this.t = map;
            }
        }
    }


    public a_2(f_2 array) {
        this(array.r_3);
        s = 2;
        this.t = array;
    }

    /**
     * Sets only the end bound; the other constructors pass the source's r_3, so d changes
     * afterwards only through remove().
     */
    public a_2(int i) {
        super();
        this.d = i;
    }

    @Override
    public final boolean hasNext() {
        return this.q < this.d;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object value;
            int index = this.q;
            switch (s) {
                case 0:
                    value = ((e_2) t).f(index);
                    break;
                case 1:
                    value = ((e_2) t).j(index);
                    break;
                default:
                    value = ((f_2) t).q_3[index];
                    break;
            }
            ++this.q;
            this.r = true;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.r) {
            // Example: with d at 3 and two next() calls done, q is 2; remove() calls h(1), leaving
            // q at 1 and d at 2, so the following next() reads index 1 again.
            int last = this.q - 1;
            this.q = last;
            switch (s) {
                case 0:
                    ((e_2) t).h(last);
                    break;
                case 1:
                    ((e_2) t).h(last);
                    break;
                default:
                    ((f_2) t).b(last);
                    break;
            }
            --this.d;
            this.r = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }
}
