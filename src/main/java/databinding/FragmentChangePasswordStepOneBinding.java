/*
 * Gives the first password change step typed access to its root and one button. inflate builds the
 * layout unattached, adds it to a parent on request and passes the root to bind; bind either finds
 * the button and builds the instance or throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_change_password_step_one. Its root must be a ConstraintLayout;
 * changePasswordEmailButton is the AppCompatButton with id btnChangePassword.
 */
public final class FragmentChangePasswordStepOneBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatButton changePasswordEmailButton;

    private FragmentChangePasswordStepOneBinding(ConstraintLayout rootView, AppCompatButton changePasswordEmailButton) {
        this.rootView = rootView;
        this.changePasswordEmailButton = changePasswordEmailButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root passed to bind.
        return rootView;
    }

    public static FragmentChangePasswordStepOneBinding bind(View view) {
        // The id is kept in a local so the same value serves both the lookup and the error
        // message.
        int btnChangePasswordId = R.id.btnChangePassword;

        AppCompatButton btnChangePassword = ViewBindings.findChildViewById(view, btnChangePasswordId);
        // With a single required view no labeled block is needed: success returns at once, and
        // anything else falls through to the throw.
        if (btnChangePassword != null) {
            return new FragmentChangePasswordStepOneBinding((ConstraintLayout) view, btnChangePassword);
        }

        // The message carries the full package:id/btnChangePassword name, not the field name.
        String resourceName = view.getResources().getResourceName(btnChangePasswordId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentChangePasswordStepOneBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attaching off.
        return inflate(inflater, null, false);
    }

    public static FragmentChangePasswordStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout's own root. A null parent with
        // attachToParent true makes the next step throw.
        View root = inflater.inflate(R.layout.fragment_change_password_step_one, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
