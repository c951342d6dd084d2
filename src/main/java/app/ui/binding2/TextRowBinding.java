/*
 * Holds a title text, a value text and a separator view with the root of one row layout, plus a
 * caller-chosen variant. The three getters return those fields unchanged, and getRoot returns the
 * root for every variant.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    /** Binding honek lotzen duen diseinuaren aldaera. */
    public final int variant;

    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvValue;

    @NonNull
    public final View vSeparator;

    /**
     * tvTitle and tvValue share a type, so swapping them compiles and swaps which text each getter
     * returns.
     */
    public TextRowBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatTextView tvTitle,
        @NonNull AppCompatTextView tvValue,
        @NonNull View vSeparator,
        int variant) {
        this.variant = variant;
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.vSeparator = vSeparator;
    }

    // The row binds read the three views under these names.
    public View getDivider() {
        return vSeparator;
    }

    public AppCompatTextView getValueText() {
        return tvValue;
    }

    public AppCompatTextView getTitleText() {
        return tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 and the default branch both return root, so the variant number never selects a
        // different view.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return root;
        }
    }
}
