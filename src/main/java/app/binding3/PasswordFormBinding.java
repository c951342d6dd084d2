/*
 * Holds the views of a password form whose root is a NestedScrollView, and exposes them under
 * extra getter names besides the public fields. Several getters alias the same view:
 * getStatusLayout and getClLoading both return formLayout. getIncludeLoadingView returns this
 * object, so a chained getIncludeLoadingView().getStatusLayout() also ends at formLayout. inflate
 * hands the building to a Kotlin function held by a companion object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.component.ComponentBoxPassword;

public final class PasswordFormBinding implements androidx.viewbinding.ViewBinding {

    public final NestedScrollView rootScroll;

    public final AppCompatButton submitButton;

    public final ComponentBoxPassword passwordBox;

    public final ComponentBoxPassword confirmPasswordBox;

    public final ConstraintLayout formLayout;

    public final ConstraintLayout footerLayout;

    public final RecyclerView itemList;

    public final AppCompatTextView statusText;

    /**
     * The order matters: formLayout is the layout that the loading getters later return, while
     * statusText is a separate text view that has nothing to do with getStatusLayout.
     */
    public PasswordFormBinding(
            NestedScrollView rootScroll,
            AppCompatButton submitButton,
            ComponentBoxPassword passwordBox,
            ComponentBoxPassword confirmPasswordBox,
            ConstraintLayout formLayout,
            ConstraintLayout footerLayout,
            RecyclerView itemList,
            AppCompatTextView statusText
    ) {
        this.rootScroll = rootScroll;
        this.submitButton = submitButton;
        this.passwordBox = passwordBox;
        this.confirmPasswordBox = confirmPasswordBox;
        this.formLayout = formLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.statusText = statusText;
    }

    /**
     * The loading include under the names the screen reads: includeLoadingView.statusLayout is
     * the loading layout (formLayout, found as clLoading).
     */
    public PasswordFormBinding getIncludeLoadingView() {
        // Returning this instead of a second binding keeps include-style access working without
        // another object, and any getter reached through it reads the same fields.
        return this;
    }

    public ConstraintLayout getStatusLayout() {
        return formLayout;
    }

    /** The boxes and the loading layout under the names the step two observers read. */
    public ComponentBoxPassword getCbpPassword() {
        return passwordBox;
    }

    public ComponentBoxPassword getCbpConfirmPassword() {
        return confirmPasswordBox;
    }

    public ConstraintLayout getClLoading() {
        return formLayout;
    }

    @Override
    public final View getRoot() {
        return rootScroll;
    }

    /**
     * Inflates fragment_change_password_step_two through ChangePasswordStepTwoBindingInflater, which
     * checks every required view.
     */
    public static PasswordFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getINFLATER yields a three-argument function, which is invoked with the inflater, the
        // parent and the attach flag; its result is returned unchanged.
        return app.changepassword.coroutine.ChangePasswordStepTwoBindingInflater.Companion.getINFLATER()
                .invoke(inflater, parent, attachToParent);
    }
}
