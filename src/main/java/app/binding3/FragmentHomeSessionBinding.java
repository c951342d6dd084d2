package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for fragment_home_session: FragmentHomeSessionBindingInflater checks every view of the
 * layout and keeps the ones the home screen uses (sign in, sign up free, demo, loading).
 */
public final class FragmentHomeSessionBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton btnSignIn;

    public final AppCompatButton btnSignUpFree;

    public final ConstraintLayout clLoading;

    public final AppCompatTextView tvUseDemos;

    public FragmentHomeSessionBinding(
            ConstraintLayout rootView,
            AppCompatButton btnSignIn,
            AppCompatButton btnSignUpFree,
            ConstraintLayout clLoading,
            AppCompatTextView tvUseDemos
    ) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.btnSignUpFree = btnSignUpFree;
        this.clLoading = clLoading;
        this.tvUseDemos = tvUseDemos;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
