/*
 * Pairs a constraint-layout root with two text views and an int viewType, storing each argument as
 * given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTypeTwoTextBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout root;

    /**
     * Both text fields are final and set once, in the constructor.
     */
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;

    public ViewTypeTwoTextBinding(
        ConstraintLayout root,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        int viewType
    ) {
        // Any int is accepted; 0 to 3 have their own cases in getRoot and other values fall to
        // default, all returning root.
        this.viewType = viewType;
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    // Every view type shares the same root layout.
    @Override
    public View getRoot() {
        switch (viewType) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;

            default: return root;
        }
    }

}
