/*
 * Binds a layout holding a product-type spinner. bind casts the given root to ConstraintLayout,
 * looks the spinner up by ViewIds.sProductType and builds the binding with kind 1;
 * getSpProductType returns that spinner as an AppCompatSpinner.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.ViewIds;

public final class SpinnerItemBinding implements ViewBinding{

    // Layout variant this binding was created for; every variant uses the same root
    public final int kind;

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    View spinner;

    public SpinnerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View spinner, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.spinner = spinner;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so kind does not change the result.
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public static SpinnerItemBinding bind(@NonNull View rootLayout) {
        // The cast runs before the lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException, not the missing-view error.
        ConstraintLayout layout = (ConstraintLayout) rootLayout;
        int id = ViewIds.sProductType;
        AppCompatSpinner spinner = ViewBindings.findChildViewById(rootLayout, id);
        if (spinner == null) {
            String resourceName = rootLayout.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The spinner field is typed View, so getSpProductType casts it back.
        return new SpinnerItemBinding(layout, spinner, 1);
    }

    /** The product-type spinner bind looks up, under the name the invoicing dashboard reads. */
    public AppCompatSpinner getSpProductType() {
        return (AppCompatSpinner) spinner;
    }
}
