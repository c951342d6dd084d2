/*
 * Binds the observations section: a header group, its title and arrow, a body container and the
 * observations text. inflate creates the layout and calls bind. bind finds the five views under
 * the root in order and throws for the first id absent, so callers get either a full binding or an
 * exception.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_summary_observations: the observations section of a summary.
 */
public final class ItemSummaryObservationsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clObservations;

    public final AppCompatTextView tvTitle;

    public final AppCompatImageView ivArrow;

    public final LinearLayout llBodyObservations;

    public final AppCompatTextView tvObservations;

    private ItemSummaryObservationsBinding(ConstraintLayout rootView, ConstraintLayout clObservations, AppCompatTextView tvTitle, AppCompatImageView ivArrow, LinearLayout llBodyObservations, AppCompatTextView tvObservations) {
        this.rootView = rootView;
        this.clObservations = clObservations;
        this.tvTitle = tvTitle;
        this.ivArrow = ivArrow;
        this.llBodyObservations = llBodyObservations;
        this.tvObservations = tvObservations;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryObservationsBinding bind(View view) {
        int id;
        // A break from this labeled block jumps past the constructor to the throw, and id still
        // holds the view that was not found.
        missingId: {
            id = R.id.clObservations;
            // ViewBindings.findChildViewById searches the descendants of view but not view itself,
            // and returns null when view is not a ViewGroup.
            ConstraintLayout clObservations = ViewBindings.findChildViewById(view, id);
            if (clObservations == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llBodyObservations;
            // The result is assigned to a LinearLayout, so a view with this id of another class
            // fails with ClassCastException rather than the missing-id exception.
            LinearLayout llBodyObservations = ViewBindings.findChildViewById(view, id);
            if (llBodyObservations == null) {
                break missingId;
            }

            id = R.id.tvObservations;
            AppCompatTextView tvObservations = ViewBindings.findChildViewById(view, id);
            if (tvObservations == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemSummaryObservationsBinding((ConstraintLayout) view, clObservations, tvTitle, ivArrow, llBodyObservations, tvObservations);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryObservationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryObservationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // addView attaches it afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_summary_observations, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
