/*
 * One binding type serves several row kinds, each built by its own constructor and tagged with
 * viewType: an image-and-text row, a bottom navigation item, a chart row and a direct-payment
 * section. Fields a constructor does not receive are set to null, so a reader must know which
 * constructor built an instance before using a field. Only the eight-view constructor fills the
 * payment alias fields, each pointing at the same object as a positional field, and it always sets
 * viewType to 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewTypeDetailBinding implements ViewBinding {

    /**
     * The eight-view constructor writes 2; the other constructors take the value from the caller,
     * so 2 alone does not prove a payment section.
     */
    public final int viewType;

    public final ConstraintLayout root;

    public final ConstraintLayout layout;

    public final AppCompatImageView image;

    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;

    /**
     * Typed as View so they can hold text views, a chart, a RecyclerView or a ConstraintLayout,
     * depending on the constructor.
     */
    public final View firstView;
    public final View secondView;

    // Direct-payment section (the eight-view constructor): the same views under the names its bind reads.
    public final ConstraintLayout paymentLayout;
    public final ConstraintLayout paymentTypeLayout;
    public final AppCompatImageView arrowView;
    public final RecyclerView detailPayList;
    public final AppCompatTextView amountView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView titleView;

    public ViewTypeDetailBinding(
        ConstraintLayout root,
        ConstraintLayout layout,
        AppCompatImageView image,
        AppCompatTextView textFirst,
        AppCompatTextView textSecond,
        AppCompatTextView textThird,
        AppCompatTextView firstView,
        AppCompatTextView secondView,
        int viewType
    ) {
        this.viewType = viewType;
        this.root = root;
        this.layout = layout;
        this.image = image;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.firstView = firstView;
        this.secondView = secondView;
        // This constructor leaves every payment alias null; only the eight-view constructor fills
        // them.
        this.paymentLayout = null;
        this.paymentTypeLayout = null;
        this.arrowView = null;
        this.detailPayList = null;
        this.amountView = null;
        this.dateView = null;
        this.titleView = null;
    }

    /**
     * Bottom navigation item: only the icon and its label are kept; the other views stay null.
     */
    public ViewTypeDetailBinding(
        ConstraintLayout root,
        ConstraintLayout layout,
        AppCompatImageView image,
        AppCompatTextView textFirst,
        int viewType
    ) {
        // Delegates with textSecond, textThird, firstView and secondView all null.
        this(root, layout, image, textFirst, null, null, null, null, viewType);
    }

    /**
     * Chart row: layout is the empty state, firstView the chart and secondView its legend list.
     */
    public ViewTypeDetailBinding(
        ConstraintLayout root,
        ConstraintLayout layout,
        View firstView,
        RecyclerView secondView,
        int viewType
    ) {
        this.viewType = viewType;
        this.root = root;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
        // The chart row keeps no image or text views, so reading them gives null.
        this.image = null;
        this.textFirst = null;
        this.textSecond = null;
        this.textThird = null;
        this.paymentLayout = null;
        this.paymentTypeLayout = null;
        this.arrowView = null;
        this.detailPayList = null;
        this.amountView = null;
        this.dateView = null;
        this.titleView = null;
    }

    @Override
    public View getRoot() {
        // Each branch returns root; viewType never changes which view is the root.
        switch (viewType) {
            case 0: return root;
            case 1: return root;

            default: return root;
        }
    }

    public ViewTypeDetailBinding(
            ConstraintLayout root,
            ConstraintLayout layout,
            ConstraintLayout firstView,
            AppCompatImageView image,
            RecyclerView secondView,
            AppCompatTextView textFirst,
            AppCompatTextView textSecond,
            AppCompatTextView textThird
    ) {
        this.viewType = 2;
        this.root = root;
        this.layout = layout;
        this.firstView = firstView;
        this.image = image;
        this.secondView = secondView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        // Each alias gets the same argument as its positional field. For example, detailPayList
        // and secondView both hold the list passed in, so updating it through either name changes
        // one view.
        this.paymentLayout = layout;
        this.paymentTypeLayout = firstView;
        this.arrowView = image;
        this.detailPayList = secondView;
        this.amountView = textFirst;
        this.dateView = textSecond;
        this.titleView = textThird;
    }

}
