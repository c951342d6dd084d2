/*
 * Holds three views found elsewhere and exposes rootLayout as the binding root. The public
 * constructor takes them as given, with no lookup or null check, so getRoot returns whatever root
 * was passed in, null included.
 */
package app.ui.bindings3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_printers, built by PrintersFragmentBindingInflater: the close button and the
 * list of printer types.
 */
public final class FragmentPrintersBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvPrintersType;

    public FragmentPrintersBinding(ConstraintLayout rootLayout, AppCompatImageView ivClose,
                                   RecyclerView rvPrintersType) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.rvPrintersType = rvPrintersType;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
