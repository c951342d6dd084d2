/*
 * Holds the views of a payment screen exactly as the caller passes them; no view is looked up or
 * checked here. Three fields give second names for views the quote screen reads. cwpWayPay and
 * clPayments are the same objects as waysToPay and layoutThird. loading wraps layoutFirst in a
 * LoadingBinding made once, when the binding is built. A null passed for any view stays null in
 * its field.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

public final class PaymentBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton confirmButton;
    public final ComponentBoxGeneric boxFirst;
    public final ComponentBoxGeneric boxSecond;
    public final ComponentBoxGeneric boxThird;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final ComponentWayToPay waysToPay;
    public final AppCompatImageView icon;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final AppCompatTextView totalText;
    /** The way-to-pay component under the name the quote screen reads (the same view as waysToPay). */
    public final ComponentWayToPay cwpWayPay;
    /** The loading overlay (layoutFirst) as the quote screen reads it: loading.componentLoading. */
    public final LoadingBinding loading;
    /** The quotes section (layoutThird) under the name the quote screen's cart piece reads. */
    public final ConstraintLayout clPayments;

    /**
     * The thirteen arguments are stored in the fields of the same name; the three alias fields are
     * filled from them at the end.
     */
    public PaymentBinding(ConstraintLayout root, AppCompatButton confirmButton, ComponentBoxGeneric boxFirst, ComponentBoxGeneric boxSecond, ComponentBoxGeneric boxThird,
                   ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird, ComponentWayToPay waysToPay, AppCompatImageView icon,
                   RecyclerView listFirst, RecyclerView listSecond, AppCompatTextView totalText
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.boxFirst = boxFirst;
        this.boxSecond = boxSecond;
        this.boxThird = boxThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.waysToPay = waysToPay;
        this.icon = icon;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.totalText = totalText;
        this.cwpWayPay = waysToPay;
        // A single LoadingBinding is made here, so every read of loading returns the same object.
        // Its view is whatever layoutFirst was at construction.
        this.loading = new LoadingBinding(layoutFirst);
        this.clPayments = layoutThird;
    }

    /**
     * Returns the root field, the ConstraintLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

}
