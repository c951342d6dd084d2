/*
 * Wraps the auth layout for AuthActivity: inflate inflates it detached, optionally attaches it,
 * then calls bind. bind checks that the nav host child exists but stores no reference to it.
 * rootView and clContainer are the same view, the layout's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_auth. Its root is the ConstraintLayout clContainer, which holds the
 * FragmentContainerView nav_host_fragment_auth that AuthActivity looks up as its NavHostFragment.
 */
public final class ActivityAuthBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clContainer;

    private ActivityAuthBinding(ConstraintLayout rootView, ConstraintLayout clContainer) {
        this.rootView = rootView;
        this.clContainer = clContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the nav host ID is verified; every other view in the layout is left unchecked.
     */
    public static ActivityAuthBinding bind(View view) {
        int navHostFragmentAuthId = R.id.nav_host_fragment_auth;

        // Looked up among the root's descendants; the result is used only for this null test.
        FragmentContainerView navHostFragmentAuth = ViewBindings.findChildViewById(view, navHostFragmentAuthId);
        if (navHostFragmentAuth != null) {
            // The root is clContainer itself.
            ConstraintLayout clContainer = (ConstraintLayout) view;
            // The cast above throws ClassCastException if the root is some other layout type, even
            // when the nav host was found.
            return new ActivityAuthBinding(clContainer, clContainer);
        }

        String resourceName = view.getResources().getResourceName(navHostFragmentAuthId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, since addView is called on it
     * directly.
     */
    public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auth, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
