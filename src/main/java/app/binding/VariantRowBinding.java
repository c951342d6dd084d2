/*
 * Holds a row's root and content layouts, an icon and six text views, tagged with a
 * caller-supplied variant number and all set once by the constructor. There is no separate root
 * field: getRoot returns rootLayout for every variant.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VariantRowBinding implements ViewBinding {
    // Which of the layouts sharing this shape the binding was built for.
    public final int variant;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;

    /**
     * The variant is stored as given, with no range check. getRoot names cases 0 and 1 and sends
     * any other value, such as 2, to the default branch, which returns the same rootLayout.
     */
    public VariantRowBinding(ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        AppCompatImageView iconView,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView dateText,
        AppCompatTextView amountText,
        AppCompatTextView statusText,
        AppCompatTextView detailText,
        int variant)
    {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
