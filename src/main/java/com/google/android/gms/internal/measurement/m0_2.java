package com.google.android.gms.internal.measurement;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pe.quadeto.gestiona.common.platform.SingleLiveEvent;

/**
 * R8-merged holder: l = a SingleLiveEvent holding an initial value, p = the refreshing binding
 * adapter of a SwipeRefreshLayout, g/j/d = outlined string joins and interpolation.
 */
public final class m0_2 {
    private m0_2() {
    }

    public static <T> SingleLiveEvent<T> l(T initial) {
        SingleLiveEvent<T> event = new SingleLiveEvent<>();
        event.setValue(initial);
        return event;
    }

    public static void p(Boolean refreshing, SwipeRefreshLayout layout) {
        layout.setRefreshing(Boolean.TRUE.equals(refreshing));
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static float d(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
