/*
 * Checks that the two loading views exist under a freshly inflated fragment_notebook_new_quote
 * layout and wraps only its root. inflate builds the tree and hands it to bind, which either
 * returns the binding or throws, naming the missing view.
 */
package pe.quadeto.gestiona.notebook_new_quote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import notebook.newquote.TelneRelIds;
import notebook.newquote.TelneRelLayouts;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_notebook_new_quote: a ConstraintLayout root holding the loading views
 * clLoading and pbLoading.
 */
public final class FragmentSolraZoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private FragmentSolraZoBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSolraZoBinding bind(View view) {
        // id holds the last id looked up, so when a check fails the message names that view: a
        // missing clLoading reports clLoading, and a missing pbLoading reports pbLoading. A root
        // that is not a ConstraintLayout fails the cast instead.
        int id = TelneRelIds.clLoading;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = TelneRelIds.pbLoading;
            if ((ProgressBar) ViewBindings.findChildViewById(view, id) != null) {
                return new FragmentSolraZoBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentSolraZoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSolraZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the layout's own root rather than the
        // parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(TelneRelLayouts.fragment_notebook_new_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
