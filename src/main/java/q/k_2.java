/*
 * Int cursor over a j_2: a() returns q.d(d) and then advances d, and hasNext() holds while d is
 * below q.f().
 */
package q;

import bb.x_2;

public final class k_2 extends x_2 {

    public final j_2 q;

    public int d;

    public k_2(j_2 list) {
        this.q = list;
    }

    @Override
    public final int a() {
        int index = this.d;
        this.d = index + 1;
        return this.q.d(index);
    }

    @Override
    public final boolean hasNext() {
        return this.d < this.q.f();
    }
}
