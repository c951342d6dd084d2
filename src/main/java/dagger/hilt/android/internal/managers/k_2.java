package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** Hilt's ViewComponentManager.FragmentContextWrapper (final) under its obfuscated name: wraps one. */
public final class k_2 extends ContextWrapper {
    public k_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }
}
