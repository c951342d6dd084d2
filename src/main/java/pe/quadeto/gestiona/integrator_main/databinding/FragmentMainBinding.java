package pe.quadeto.gestiona.integrator_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import j2.a_2;

import pe.quadeto.gestiona.common.R;

import v2.d_2;

/**
 * Binding for R.layout.fragment_main. Its root must be a ConstraintLayout that contains an
 * AppCompatButton with id btnMyAccount.
 */
public final class FragmentMainBinding implements a_2 {

    private final ConstraintLayout rootView;

    public final AppCompatButton btnMyAccount;

    private FragmentMainBinding(ConstraintLayout rootView, AppCompatButton btnMyAccount) {
        this.rootView = rootView;
        this.btnMyAccount = btnMyAccount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding bind(View view) {
        int btnMyAccountId = R.id.btnMyAccount;

        AppCompatButton btnMyAccount = (AppCompatButton) d_2.l(view, btnMyAccountId);
        if (btnMyAccount != null) {
            return new FragmentMainBinding((ConstraintLayout) view, btnMyAccount);
        }

        String resourceName = view.getResources().getResourceName(btnMyAccountId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
