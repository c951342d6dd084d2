/*
 * Binds the register type section: header views (clRegister, register type, title and arrow), a
 * body container, and the client's name, phone, email and address. Both inflate overloads build
 * R.layout.item_summary_notebook_register_type and go through bind. bind resolves the nine views
 * under the root in a fixed order and throws for the first one missing, so any returned binding
 * has every field set.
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
 * Binding for R.layout.item_summary_notebook_register_type: the register type section of the register summary, with its client.
 */
public final class ItemSummaryValvoBexTypeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clRegister;

    public final AppCompatTextView tvRegisterType;

    public final AppCompatTextView tvTitleRegister;

    public final AppCompatImageView ivArrow;

    public final LinearLayout llBodyRegister;

    public final AppCompatTextView tvClientName;

    public final AppCompatTextView tvPhone;

    public final AppCompatTextView tvEmail;

    public final AppCompatTextView tvAddress;

    /**
     * The constructor is private, so instances come only from bind, after all nine lookups have
     * found a view.
     */
    private ItemSummaryValvoBexTypeBinding(ConstraintLayout rootView, ConstraintLayout clRegister, AppCompatTextView tvRegisterType, AppCompatTextView tvTitleRegister, AppCompatImageView ivArrow, LinearLayout llBodyRegister, AppCompatTextView tvClientName, AppCompatTextView tvPhone, AppCompatTextView tvEmail, AppCompatTextView tvAddress) {
        this.rootView = rootView;
        this.clRegister = clRegister;
        this.tvRegisterType = tvRegisterType;
        this.tvTitleRegister = tvTitleRegister;
        this.ivArrow = ivArrow;
        this.llBodyRegister = llBodyRegister;
        this.tvClientName = tvClientName;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvAddress = tvAddress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSummaryValvoBexTypeBinding bind(View view) {
        int id;
        // A break from this labeled block jumps past the constructor to the throw, and id still
        // holds the view that was not found.
        missingId: {
            id = R.id.clRegister;
            // ViewBindings.findChildViewById searches the descendants of view but not view itself,
            // and returns null when view is not a ViewGroup.
            ConstraintLayout clRegister = ViewBindings.findChildViewById(view, id);
            if (clRegister == null) {
                break missingId;
            }

            id = R.id.tvRegisterType;
            AppCompatTextView tvRegisterType = ViewBindings.findChildViewById(view, id);
            if (tvRegisterType == null) {
                break missingId;
            }

            id = R.id.tvTitleRegister;
            AppCompatTextView tvTitleRegister = ViewBindings.findChildViewById(view, id);
            if (tvTitleRegister == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llBodyRegister;
            // The result is assigned to a LinearLayout, so a view with this id of another class
            // fails with ClassCastException rather than the missing-id exception.
            LinearLayout llBodyRegister = ViewBindings.findChildViewById(view, id);
            if (llBodyRegister == null) {
                break missingId;
            }

            id = R.id.tvClientName;
            AppCompatTextView tvClientName = ViewBindings.findChildViewById(view, id);
            if (tvClientName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(view, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) {
                break missingId;
            }

            // This line runs only after every lookup succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new ItemSummaryValvoBexTypeBinding((ConstraintLayout) view, clRegister, tvRegisterType, tvTitleRegister, ivArrow, llBodyRegister, tvClientName, tvPhone, tvEmail, tvAddress);
        }
        // getResourceName turns the failing id into its full resource name, so the message says
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSummaryValvoBexTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryValvoBexTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent, and
        // addView attaches it afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_summary_notebook_register_type, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
