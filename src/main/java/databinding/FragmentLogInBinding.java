package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.login.FragmentLogInBindingInflater;

import j2.a_2;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentBoxPassword;

/**
 * Binding for R.layout.fragment_log_in. FragmentLogInBindingInflater inflates the layout, checks
 * every required view and calls the constructor in its argument order. The fields carry the names
 * LogInFragment reads: submitButton is btnLogIn, genericBox is cbgEmail, passwordBox is cbpPassword,
 * checkBox is chkRememberAccount, firstText is tvForgotPassword and secondText is tvNewRegister.
 */
public final class FragmentLogInBinding implements a_2 {

    private final ConstraintLayout rootView;

    public final AppCompatButton submitButton;

    public final ComponentBoxGeneric genericBox;

    public final ComponentBoxPassword passwordBox;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout clLoading;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public FragmentLogInBinding(ConstraintLayout rootView, AppCompatButton btnLogIn, ComponentBoxGeneric cbgEmail,
            ComponentBoxPassword cbpPassword, AppCompatCheckBox chkRememberAccount, ConstraintLayout clLoading,
            AppCompatTextView tvForgotPassword, AppCompatTextView tvNewRegister) {
        this.rootView = rootView;
        this.submitButton = btnLogIn;
        this.genericBox = cbgEmail;
        this.passwordBox = cbpPassword;
        this.checkBox = chkRememberAccount;
        this.clLoading = clLoading;
        this.firstText = tvForgotPassword;
        this.secondText = tvNewRegister;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLogInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLogInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentLogInBindingInflater.Companion.inflate(inflater, parent, attachToParent);
    }
}
