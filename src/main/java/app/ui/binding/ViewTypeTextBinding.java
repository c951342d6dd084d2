/*
 * Bundles a constraint-layout root with five text views and an int viewType, all stored as given;
 * the view type does not change what getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTypeTextBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout root;

    /**
     * Any of the five may be null if the caller passes null; nothing here checks.
     */
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;
    public final AppCompatTextView textFifth;

    public ViewTypeTextBinding(
        ConstraintLayout root,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        AppCompatTextView textThird,
        AppCompatTextView textFourth,
        AppCompatTextView textFifth,
        int viewType
    ) {
        // viewType is stored unchecked; any int is accepted, and values other than 0 reach the
        // default branch of getRoot.
        this.viewType = viewType;
        this.root = root;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    // Every view type shares the same root layout.
    @Override
    public View getRoot() {
        switch (viewType) {
            case 0: return root;

            default: return root;
        }
    }

}
