/*
 * Waits for the first draw of any registered activity's window. A draw listener on the decor view
 * posts a runnable through Util.f(); the runnable sets d on the HardwareConfigState instance, sets
 * b to true, removes its listener and empties the set. Once b is true, later registrations return
 * at once.
 */
package com.bumptech.glide.manager;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class FirstFrameWaiter implements FrameWaiter {

    /**
     * Weakly keyed set, so this object does not keep registered activities alive. It also rejects
     * duplicates.
     */
    public final Set a = Collections.newSetFromMap(new WeakHashMap());

    public volatile boolean b;

    public FirstFrameWaiter() {}

    @Override
    public final void a(FragmentActivity activity) {
        // If b is already set or the activity is already registered, no second listener is added.
        if (this.b || !this.a.add(activity)) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                // Captured so the posted runnable can remove this exact listener.
                final ViewTreeObserver.OnDrawListener listener = this;
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        HardwareConfigState hardwareConfigState = HardwareConfigState.a();
                        Util.a();
                        hardwareConfigState.d.set(true);
                        FirstFrameWaiter.this.b = true;
                        View view = decorView;
                        view.getViewTreeObserver().removeOnDrawListener(listener);
                        // Listeners added for other activities stay registered. Each removes
                        // itself when its own draw runs the same runnable.
                        FirstFrameWaiter.this.a.clear();
                    }
                };
                Util.f().post(runnable);
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(onDrawListener);
    }
}
