/*
 * Holds the views of one delivered panel under names such as headerLayout, listLayout and
 * productListRecyclerView, plus an int variant. The constructor copies each argument into the
 * final field of the same name and does nothing else: no lookup, no null check and no derived
 * values. A binding is only as complete as its caller makes it.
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
 * One delivered section of a notebook delivery detail: header, arrow, body, title, products, observation, address, date, place and reference.
 */
public final class DeliveredPanelBinding implements ViewBinding {
    /**
     * Set once from the last constructor argument. This class never reads it or limits it.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView arrowImage;
    public final LinearLayout listLayout;
    public final RecyclerView productListRecyclerView;
    public final AppCompatTextView additionalInformationText;
    public final AppCompatTextView additionalInformationTitleText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView addressTitleText;
    public final AppCompatTextView currentDateText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView referenceText;
    public final AppCompatTextView referenceTitleText;
    public final AppCompatTextView titleText;

    /**
     * Nine of the fifteen parameters are AppCompatTextView and come one after another, so the
     * compiler cannot catch two of them swapped. Keep the order: additional information, its
     * title, address, its title, current date, note, reference, its title, title.
     */
    public DeliveredPanelBinding(ConstraintLayout root, ConstraintLayout headerLayout, AppCompatImageView arrowImage, LinearLayout listLayout, RecyclerView productListRecyclerView, AppCompatTextView additionalInformationText, AppCompatTextView additionalInformationTitleText, AppCompatTextView addressText, AppCompatTextView addressTitleText, AppCompatTextView currentDateText, AppCompatTextView noteText, AppCompatTextView referenceText, AppCompatTextView referenceTitleText, AppCompatTextView titleText, int variant) {
        this.variant = variant;
        this.root = root;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.listLayout = listLayout;
        this.productListRecyclerView = productListRecyclerView;
        this.additionalInformationText = additionalInformationText;
        this.additionalInformationTitleText = additionalInformationTitleText;
        this.addressText = addressText;
        this.addressTitleText = addressTitleText;
        this.currentDateText = currentDateText;
        this.noteText = noteText;
        this.referenceText = referenceText;
        this.referenceTitleText = referenceTitleText;
        this.titleText = titleText;
    }

    /**
     * Returns root typed as View, although the field is a ConstraintLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
