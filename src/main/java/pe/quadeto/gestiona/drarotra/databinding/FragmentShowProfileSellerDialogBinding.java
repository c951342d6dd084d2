/*
 * Holds the views of the seller profile dialog as public final fields, set once by the public
 * constructor. It neither inflates nor looks anything up, so the caller of the constructor decides
 * which view goes into which field. getRoot returns the root ConstraintLayout typed as View.
 */
package pe.quadeto.gestiona.drarotra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

/**
 * The seller's profile dialog: six read-only boxes, the close button and the store count. The views are found by ProfileSellerDialogBindingInflater.
 */
public final class FragmentShowProfileSellerDialogBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    ComponentBoxGeneric cbgAge;

    public final @NonNull
    ComponentBoxGeneric cbgDocumentNumber;

    public final @NonNull
    ComponentBoxGeneric cbgEmail;

    public final @NonNull
    ComponentBoxGeneric cbgFirstName;

    public final @NonNull
    ComponentBoxGeneric cbgLastName;

    public final @NonNull
    ComponentBoxGeneric cbgPhone;

    public final @NonNull
    AppCompatImageView ivClose;

    public final @NonNull
    AppCompatTextView tvStoreNumber;

    /**
     * Six parameters share the ComponentBoxGeneric type, so swapping two of them, say cbgFirstName
     * and cbgLastName, still compiles and puts each view in the other's field. The arguments must
     * follow this order.
     */
    public FragmentShowProfileSellerDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ComponentBoxGeneric cbgAge,
            @NonNull ComponentBoxGeneric cbgDocumentNumber,
            @NonNull ComponentBoxGeneric cbgEmail,
            @NonNull ComponentBoxGeneric cbgFirstName,
            @NonNull ComponentBoxGeneric cbgLastName,
            @NonNull ComponentBoxGeneric cbgPhone,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatTextView tvStoreNumber) {
        this.rootLayout = rootLayout;
        this.cbgAge = cbgAge;
        this.cbgDocumentNumber = cbgDocumentNumber;
        this.cbgEmail = cbgEmail;
        this.cbgFirstName = cbgFirstName;
        this.cbgLastName = cbgLastName;
        this.cbgPhone = cbgPhone;
        this.ivClose = ivClose;
        this.tvStoreNumber = tvStoreNumber;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
