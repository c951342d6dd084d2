/*
 * Holds the views of a form: a root ConstraintLayout, a submit button, a generic box, a password
 * box, a check box, an inner form layout and two texts. Instances come either from the constructor
 * or from inflate, which hands the work to a Kotlin companion inflater and returns what it builds.
 * getRoot exposes rootLayout, the view that a parent should attach.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentBoxPassword;

public final class GenericFormBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton submitButton;

    public final ComponentBoxGeneric genericBox;

    public final ComponentBoxPassword passwordBox;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout formLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    /**
     * All eight views are stored in final fields exactly as given, with no null checks here, so a
     * caller building this directly must pass the real views.
     */
    public GenericFormBinding(
            ConstraintLayout rootLayout,
            AppCompatButton submitButton,
            ComponentBoxGeneric genericBox,
            ComponentBoxPassword passwordBox,
            AppCompatCheckBox checkBox,
            ConstraintLayout formLayout,
            AppCompatTextView firstText,
            AppCompatTextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.genericBox = genericBox;
        this.passwordBox = passwordBox;
        this.checkBox = checkBox;
        this.formLayout = formLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates fragment_log_in through FragmentLogInBindingInflater, which checks every required view.
     */
    public static GenericFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.login.FragmentLogInBindingInflater.Companion.inflate(inflater, parent, attachToParent);
    }
}
