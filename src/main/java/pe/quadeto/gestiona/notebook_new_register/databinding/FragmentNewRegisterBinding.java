/*
 * Wraps the root of the new-register fragment's layout. It finds no views itself and leaves
 * inflating to the function in app.ids.
 */
package pe.quadeto.gestiona.notebook_new_register.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.InflateNewRegisterBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_new_register, built by app.ids.InflateNewRegisterBinding once clLoading and
 * pbLoading are found; only the root is kept.
 */
public final class FragmentNewRegisterBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Public so the inflate function can build it from the root it has checked; the root is stored
     * as given.
     */
    public FragmentNewRegisterBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNewRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Whatever the helper returns or throws passes straight through to the caller.
        return InflateNewRegisterBinding.invoke(inflater, parent, attachToParent);
    }
}
