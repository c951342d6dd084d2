package pe.quadeto.gestiona.notebook_new_quote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import j2.a_2;

import notebook.newquote.TelneRelIds;
import notebook.newquote.TelneRelLayouts;

import v2.d_2;

/**
 * Binding for fragment_notebook_new_quote: a ConstraintLayout root holding the loading views
 * clLoading and pbLoading.
 */
public final class FragmentSolraZoBinding implements a_2 {

    private final ConstraintLayout rootView;

    private FragmentSolraZoBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSolraZoBinding bind(View view) {
        int id = TelneRelIds.clLoading;
        if (d_2.l(view, id) != null) {
            id = TelneRelIds.pbLoading;
            if ((ProgressBar) d_2.l(view, id) != null) {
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
        View root = inflater.inflate(TelneRelLayouts.fragment_notebook_new_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
