/*
 * Turns an inflated fragment_main tree into a typed holder. inflate builds the view tree, attaches
 * it to a parent when asked and hands it to bind. bind looks up each required child and only then
 * calls the private constructor, so an instance carries non-null views and a missing view ends in
 * an exception.
 */
package pe.quadeto.gestiona.integrator_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_main. Its root must be a ConstraintLayout that contains an
 * AppCompatButton with id btnMyAccount and the menu's RecyclerView rvIntegratorNavigates.
 */
public final class FragmentMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatButton btnMyAccount;

    public final RecyclerView rvIntegratorNavigates;

    private FragmentMainBinding(ConstraintLayout rootView, AppCompatButton btnMyAccount, RecyclerView rvIntegratorNavigates) {
        this.rootView = rootView;
        this.btnMyAccount = btnMyAccount;
        this.rvIntegratorNavigates = rvIntegratorNavigates;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding bind(View view) {
        // id always holds the last id searched, so a failed lookup reports that view. For example,
        // with btnMyAccount present but rvIntegratorNavigates absent, id is
        // R.id.rvIntegratorNavigates when it reaches the throw.
        int id = R.id.btnMyAccount;

        AppCompatButton btnMyAccount = ViewBindings.findChildViewById(view, id);
        if (btnMyAccount != null) {
            id = R.id.rvIntegratorNavigates;
            RecyclerView rvIntegratorNavigates = ViewBindings.findChildViewById(view, id);
            if (rvIntegratorNavigates != null) {
                return new FragmentMainBinding((ConstraintLayout) view, btnMyAccount, rvIntegratorNavigates);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout
        // parameters, while the explicit addView below alone decides attachment.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
