/*
 * Wraps the item_load_more_default layout, whose root ConstraintLayout is the only view it
 * exposes. inflate builds the tree from that layout and bind wraps the root without looking up any
 * children.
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

public final class ItemLoadMoreDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLoadMoreDefaultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadMoreDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root is returned; a true attach flag with a null
        // parent throws NullPointerException on the addView below.
        View root = inflater.inflate(R.layout.item_load_more_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadMoreDefaultBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so this check makes a null argument fail
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups happen, so the only other failure is a ClassCastException when the root
        // is not a ConstraintLayout.
        return new ItemLoadMoreDefaultBinding((ConstraintLayout) rootView);
    }
}
