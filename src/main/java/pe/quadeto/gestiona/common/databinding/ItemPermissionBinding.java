/*
 * Binds the item_permission layout: its ConstraintLayout root, one image view and one text view.
 * inflate creates the views and hands the root to bind. bind casts the root, then finds ivSwitch
 * and then tvPermission by ID. If either is absent, bind throws a NullPointerException naming it,
 * so a returned binding always has all fields set.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: this is the root itself, the same object getRoot returns.
     */
    public final ConstraintLayout clPermission;

    public final AppCompatImageView ivSwitch;

    public final AppCompatTextView tvPermission;

    private ItemPermissionBinding(ConstraintLayout rootView,
            ConstraintLayout clPermission, AppCompatImageView ivSwitch,
            AppCompatTextView tvPermission) {
        this.rootView = rootView;
        this.clPermission = clPermission;
        this.ivSwitch = ivSwitch;
        this.tvPermission = tvPermission;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the parent is used only for layout params, and the attach
        // happens in the step below. A null parent with attachToParent true throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPermissionBinding bind(View rootView) {
        // id holds the last looked-up ID, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails at once with
            // a ClassCastException.
            ConstraintLayout clPermission = (ConstraintLayout) rootView;

            id = R.id.ivSwitch;
            AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tvPermission;
            AppCompatTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            return new ItemPermissionBinding((ConstraintLayout) rootView, clPermission, ivSwitch,
                    tvPermission);
        }
        // id still holds whichever of the two IDs failed. If ivSwitch is missing, tvPermission is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
