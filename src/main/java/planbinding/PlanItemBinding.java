/*
 * Holds the views of one plan card plus an int variant stored as passed. PlanViewHolder hands root
 * to RecyclerView.ViewHolder, which rejects a null item view, so root must be the card's top view
 * and non-null.
 */
package planbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one plan card (item_plan_v2): the check area with its icon, the offer label, the plan
 * title and its cost.
 */
public final class PlanItemBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout layoutCheck;
    public final AppCompatImageView iconCheck;
    public final AppCompatTextView txtNoOffer;
    public final AppCompatTextView txtSuscriptorType;
    public final AppCompatTextView txtCost;

    /**
     * variant is the last parameter but the first field assigned. There are no null checks or
     * annotations, so every argument is taken as given, and getRoot returns root only as a View.
     */
    public PlanItemBinding(ConstraintLayout root, ConstraintLayout layoutCheck, AppCompatImageView iconCheck,
            AppCompatTextView txtNoOffer, AppCompatTextView txtSuscriptorType, AppCompatTextView txtCost,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.layoutCheck = layoutCheck;
        this.iconCheck = iconCheck;
        this.txtNoOffer = txtNoOffer;
        this.txtSuscriptorType = txtSuscriptorType;
        this.txtCost = txtCost;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
