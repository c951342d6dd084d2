/*
 * Binds the avatar layout, whose root is a ConstraintLayout holding one required image view.
 * Callers either inflate the layout through this class or wrap an already inflated view with bind.
 * Both paths end in bind, which throws at once if the image view is absent.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class AvatarViewBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivAvatar;

    private AvatarViewBinding(ConstraintLayout rootView, AppCompatImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AvatarViewBinding bind(View view) {
        int ivAvatarId = R.id.ivAvatar;

        AppCompatImageView ivAvatar = ViewBindings.findChildViewById(view, ivAvatarId);
        if (ivAvatar != null) {
            // The root passed in is cast, so a root of any type other than ConstraintLayout throws
            // ClassCastException.
            return new AvatarViewBinding((ConstraintLayout) view, ivAvatar);
        }

        String resourceName = view.getResources().getResourceName(ivAvatarId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AvatarViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving inflate the parent with attach set to false lets the root take layout params from
        // it. Attaching is then done by hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.avatar_view, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
