package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

/** androidx.viewpager2.adapter.FragmentStateAdapter under its obfuscated name (pages hosted by a fragment). */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(Fragment fragment) {
        super(fragment);
    }
}
