/*
 * Holds the views of the undelivered section plus an int variant in public final fields. The
 * constructor stores the eleven arguments as given, with no lookup or null check, and getRoot
 * returns root.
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
 * The undelivered section of a delivery detail (item_detail_undelivered): header, arrow, title, and
 * a body with the pending products, observation and last delivery date.
 */
public final class UndeliveredDetailBinding implements ViewBinding {
    /**
     * Taken from the last constructor argument and stored unchanged. This class never reads it.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final AppCompatImageView arrow;
    public final LinearLayout body;
    public final RecyclerView products;
    public final AppCompatTextView observation;
    public final AppCompatTextView observationTitle;
    public final AppCompatTextView deliveryDate;
    public final AppCompatTextView deliveryTitle;
    public final AppCompatTextView title;

    /**
     * Text view parameters run observation, its title, delivery date, its title, then the section
     * title. variant comes last even though it is the first field.
     */
    public UndeliveredDetailBinding(ConstraintLayout root, ConstraintLayout header, AppCompatImageView arrow,
            LinearLayout body, RecyclerView products, AppCompatTextView observation,
            AppCompatTextView observationTitle, AppCompatTextView deliveryDate, AppCompatTextView deliveryTitle,
            AppCompatTextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.arrow = arrow;
        this.body = body;
        this.products = products;
        this.observation = observation;
        this.observationTitle = observationTitle;
        this.deliveryDate = deliveryDate;
        this.deliveryTitle = deliveryTitle;
        this.title = title;
    }

    /**
     * Returns root as a plain View, so callers must cast it to reach ConstraintLayout methods.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
