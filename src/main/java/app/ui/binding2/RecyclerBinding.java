/*
 * Holds one RecyclerView under two field names, together with a root and a caller-chosen variant.
 * The constructor stores the root and the list as given, and getRoot returns the root whatever the
 * variant is.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    /** Binding honek lotzen duen diseinuaren aldaera. */
    public final int variant;

    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvItemIcon;
    /** The same list, under the name the credit-note section bind reads. */
    @NonNull
    public final RecyclerView itemList;

    public RecyclerBinding(
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView rvItemIcon,
        int variant) {
        this.variant = variant;
        this.root = root;
        this.rvItemIcon = rvItemIcon;
        // Both fields point at the one list object, so an adapter or layout manager set through
        // either name is seen through the other.
        this.itemList = rvItemIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each of the six branches returns root, so the variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            default:
                return root;
        }
    }
}
