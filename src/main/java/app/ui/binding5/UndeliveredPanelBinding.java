/*
 * Holds the undelivered panel's views, under names such as listLayout and productListRecyclerView,
 * plus an int variant. The constructor only copies each of its eleven arguments into the final
 * field of the same name, with no lookup, null check or derived value. getRoot returns root.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The undelivered section of a notebook delivery detail: header, arrow, body, title, pending products, observation and last date.
 */
public final class UndeliveredPanelBinding implements ViewBinding {
    /**
     * Set from the last constructor argument. Nothing in this class reads it or limits its range.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowImage;
    public final LinearLayout listLayout;
    public final RecyclerView productListRecyclerView;
    public final AppCompatTextView additionalInformationText;
    public final AppCompatTextView additionalInformationTitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView dateTitleText;
    public final AppCompatTextView titleText;

    /**
     * Five TextView parameters come one after another: additional information, its title, date,
     * its title, title. Two of them swapped still compile, so keep this order, with variant last.
     */
    public UndeliveredPanelBinding(ConstraintLayout root, ConstraintLayout headerLayout, AppCompatImageView arrowImage, LinearLayout listLayout, RecyclerView productListRecyclerView, AppCompatTextView additionalInformationText, AppCompatTextView additionalInformationTitleText, AppCompatTextView dateText, AppCompatTextView dateTitleText, AppCompatTextView titleText, int variant) {
        this.variant = variant;
        this.root = root;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.listLayout = listLayout;
        this.productListRecyclerView = productListRecyclerView;
        this.additionalInformationText = additionalInformationText;
        this.additionalInformationTitleText = additionalInformationTitleText;
        this.dateText = dateText;
        this.dateTitleText = dateTitleText;
        this.titleText = titleText;
    }

    /**
     * Returns root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
