/*
 * Holds the views of several list layouts that share one shape, tagging which one with a
 * caller-supplied variant number. Both root and rootLayout refer to the constructor's first
 * argument, and getRoot returns that root whatever the variant. The binding only stores
 * references: it inflates nothing and checks no argument for null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantListBinding implements ViewBinding {
    // Which of the layouts sharing this shape the binding was built for.
    public final int variant;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout listLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout root;
    // The same root under the name the payment holder reads.
    public final ConstraintLayout rootLayout;

    /**
     * The variant is any int the caller passes. Values 0 to 3 have their own cases in getRoot, and
     * any other value, say 7, lands in default with the same result.
     */
    public VariantListBinding(ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        AppCompatImageView iconView,
        LinearLayout listLayout,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView dateText,
        AppCompatTextView amountText,
        AppCompatTextView statusText,
        AppCompatTextView detailText,
        int variant)
    {
        this.variant = variant;
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listLayout = listLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        // All four numbered cases and the default return root, so adding a variant needs no change
        // here unless its root differs.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            default:
                return this.root;
        }
    }
}
