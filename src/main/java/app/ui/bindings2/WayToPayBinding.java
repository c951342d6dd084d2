package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay;

/**
 * The references are fixed at construction and never null-checked. All of them should come from
 * the layout under root.
 */
public final class WayToPayBinding implements j2.a_2 {
    public final ConstraintLayout root;
    public final AppCompatButton payButton;
    public final ComponentBoxGeneric boxAmount;
    public final ConstraintLayout layoutWays;
    public final ComponentWayToPay waysToPay;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * Each argument type appears once except ConstraintLayout, for root and layoutWays. Swapping
     * those two still compiles.
     */
    public WayToPayBinding(ConstraintLayout root, AppCompatButton payButton, ComponentBoxGeneric boxAmount, ConstraintLayout layoutWays, ComponentWayToPay waysToPay, AppCompatImageView icon, RecyclerView recyclerView, AppCompatTextView titleText) {
        this.root = root;
        this.payButton = payButton;
        this.boxAmount = boxAmount;
        this.layoutWays = layoutWays;
        this.waysToPay = waysToPay;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Returns the outermost layout of this binding.
        return this.root;
    }

}
