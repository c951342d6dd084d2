/*
 * Wraps the item_load_more_horizontal layout and exposes only its root ConstraintLayout. inflate
 * creates the tree and hands the root to bind, which checks for null, casts it and constructs the
 * binding without any child lookups.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

public final class ItemLoadMoreHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLoadMoreHorizontalBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMoreHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind gets the layout's own root. The parent, if
        // any, only supplies layout params, and attaching below needs it to be non-null.
        View root = inflater.inflate(R.layout.item_load_more_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadMoreHorizontalBinding bind(@NonNull View rootView) {
        // The @NonNull annotation gives no run-time guarantee, so a null root is rejected here
        // with an exception whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to find, the cast is the only remaining step; it throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new ItemLoadMoreHorizontalBinding((ConstraintLayout) rootView);
    }
}
