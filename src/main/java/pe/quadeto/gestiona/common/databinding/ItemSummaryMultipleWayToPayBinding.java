/*
 * Binds one way-to-pay row made of three title and value text pairs: the way to pay, a first
 * description and a second description. inflate builds the row and passes it to bind. bind looks
 * up the six text views under the root in order and either returns a binding holding all of them
 * or throws, naming the first one missing.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_summary_multiple_way_to_pay: one way to pay of a summary, with up to two description lines.
 */
public final class ItemSummaryMultipleWayToPayBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView tvTitleWayToPay;

    public final AppCompatTextView tvWayToPay;

    public final AppCompatTextView tvTitleFirstDescription;

    public final AppCompatTextView tvFirstDescription;

    public final AppCompatTextView tvTitleSecondDescription;

    public final AppCompatTextView tvSecondDescription;

    /**
     * The constructor is private, so instances come only from bind, after all six lookups have
     * found a view.
     */
    private ItemSummaryMultipleWayToPayBinding(ConstraintLayout rootView, AppCompatTextView tvTitleWayToPay, AppCompatTextView tvWayToPay, AppCompatTextView tvTitleFirstDescription, AppCompatTextView tvFirstDescription, AppCompatTextView tvTitleSecondDescription, AppCompatTextView tvSecondDescription) {
        this.rootView = rootView;
        this.tvTitleWayToPay = tvTitleWayToPay;
        this.tvWayToPay = tvWayToPay;
        this.tvTitleFirstDescription = tvTitleFirstDescription;
        this.tvFirstDescription = tvFirstDescription;
        this.tvTitleSecondDescription = tvTitleSecondDescription;
        this.tvSecondDescription = tvSecondDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryMultipleWayToPayBinding bind(View view) {
        int id;
        // A break from this labeled block jumps past the constructor to the throw, and id still
        // holds the view that was not found.
        missingId: {
            id = R.id.tvTitleWayToPay;
            // ViewBindings.findChildViewById searches the descendants of view but not view itself,
            // and returns null when view is not a ViewGroup.
            AppCompatTextView tvTitleWayToPay = ViewBindings.findChildViewById(view, id);
            if (tvTitleWayToPay == null) {
                break missingId;
            }

            id = R.id.tvWayToPay;
            AppCompatTextView tvWayToPay = ViewBindings.findChildViewById(view, id);
            if (tvWayToPay == null) {
                break missingId;
            }

            id = R.id.tvTitleFirstDescription;
            AppCompatTextView tvTitleFirstDescription = ViewBindings.findChildViewById(view, id);
            if (tvTitleFirstDescription == null) {
                break missingId;
            }

            id = R.id.tvFirstDescription;
            AppCompatTextView tvFirstDescription = ViewBindings.findChildViewById(view, id);
            if (tvFirstDescription == null) {
                break missingId;
            }

            id = R.id.tvTitleSecondDescription;
            AppCompatTextView tvTitleSecondDescription = ViewBindings.findChildViewById(view, id);
            if (tvTitleSecondDescription == null) {
                break missingId;
            }

            id = R.id.tvSecondDescription;
            AppCompatTextView tvSecondDescription = ViewBindings.findChildViewById(view, id);
            if (tvSecondDescription == null) {
                break missingId;
            }

            // This line runs only after every lookup succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ItemSummaryMultipleWayToPayBinding((ConstraintLayout) view, tvTitleWayToPay, tvWayToPay, tvTitleFirstDescription, tvFirstDescription, tvTitleSecondDescription, tvSecondDescription);
        }
        // getResourceName turns the failing id into its full resource name, so the message says
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryMultipleWayToPayBinding inflate(LayoutInflater inflater) {
        // This overload inflates without a parent, so the root has no layout params from a
        // container until it is added to one.
        return inflate(inflater, null, false);
    }

    public static ItemSummaryMultipleWayToPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // addView attaches it afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_summary_multiple_way_to_pay, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
