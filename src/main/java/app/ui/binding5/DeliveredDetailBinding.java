/*
 * Stores the views of one delivered section, plus an int variant, in public final fields that only
 * the constructor sets. It does no lookup and no null checks, so whatever the caller passes,
 * including null, is kept as is. getRoot hands back root.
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
 * One delivered section of a delivery detail (item_detail_delivered): header, arrow, title, and a
 * body with the products, observation, address, date, place and reference.
 */
public final class DeliveredDetailBinding implements ViewBinding {
    /**
     * Stored untouched from the last constructor argument. Nothing in this class reads it or
     * limits its range.
     */
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final AppCompatImageView arrow;
    public final LinearLayout body;
    public final RecyclerView products;
    public final AppCompatTextView observation;
    public final AppCompatTextView observationTitle;
    public final AppCompatTextView address;
    public final AppCompatTextView addressTitle;
    public final AppCompatTextView date;
    public final AppCompatTextView deliveryPlace;
    public final AppCompatTextView reference;
    public final AppCompatTextView referenceTitle;
    public final AppCompatTextView title;

    /**
     * Parameters run root, header, arrow, body, products, then the nine text views, with variant
     * last. The field list puts variant first, so match calls against this list and not against
     * the fields.
     */
    public DeliveredDetailBinding(ConstraintLayout root, ConstraintLayout header, AppCompatImageView arrow,
            LinearLayout body, RecyclerView products, AppCompatTextView observation,
            AppCompatTextView observationTitle, AppCompatTextView address, AppCompatTextView addressTitle,
            AppCompatTextView date, AppCompatTextView deliveryPlace, AppCompatTextView reference,
            AppCompatTextView referenceTitle, AppCompatTextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.arrow = arrow;
        this.body = body;
        this.products = products;
        this.observation = observation;
        this.observationTitle = observationTitle;
        this.address = address;
        this.addressTitle = addressTitle;
        this.date = date;
        this.deliveryPlace = deliveryPlace;
        this.reference = reference;
        this.referenceTitle = referenceTitle;
        this.title = title;
    }

    /**
     * Declared to return View, so callers get root without its ConstraintLayout type and must cast
     * it to use it as one.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
