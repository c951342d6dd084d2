package pe.quadeto.gestiona.integrator_settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.MyAccountInflater;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.fragment_my_account. MyAccountInflater inflates the layout, checks every
 * required view and calls the constructor in its argument order. Besides the fields named after
 * the view ids, the names MyAccountFragment reads hold the same views: iconImage (ivClose) and
 * itemsList (rvIntegratorNavigates).
 */
public final class FragmentMyAccountBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivClose;

    public final RecyclerView rvIntegratorNavigates;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemsList;

    public FragmentMyAccountBinding(ConstraintLayout rootView, AppCompatImageView ivClose,
            RecyclerView rvIntegratorNavigates) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvIntegratorNavigates = rvIntegratorNavigates;
        this.iconImage = ivClose;
        this.itemsList = rvIntegratorNavigates;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return MyAccountInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
