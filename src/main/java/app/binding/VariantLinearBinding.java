package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by several layouts of the same shape. It adds a linear list and a total text to
 * the row fields.
 */
public final class VariantLinearBinding implements ViewBinding {
    // Which of the layouts sharing this shape the binding was built for.
    public final int variant;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView detailText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView totalText;
    public final ConstraintLayout contentLayout;
    public final LinearLayout listLayout;
    public final ConstraintLayout root;
    // The same root under the name the type-select and option holders read.
    public final ConstraintLayout rootLayout;

    /**
     * The caller supplies variant, and any int is accepted. Values other than 0 to 2 fall to the
     * default branch of getRoot. The rootLayout argument is stored in the field root.
     */
    public VariantLinearBinding(ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        AppCompatImageView iconView,
        LinearLayout listLayout,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView dateText,
        AppCompatTextView amountText,
        AppCompatTextView statusText,
        AppCompatTextView detailText,
        AppCompatTextView totalText,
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
        this.totalText = totalText;
    }

    @Override
    public final View getRoot() {
        // Every branch, including default, returns root, so the root does not depend on variant.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    // The remission guide type section (variant 1) shows and hides the correlative pair together; its bind reads the other view of the pair under this name.
    public AppCompatTextView getLabelText() {
        return titleText;
    }
}
