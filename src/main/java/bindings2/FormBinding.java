/*
 * Gives typed access to the views of a form: a save button, one generic box, spinners, text views,
 * an icon and an inner layout. getRoot returns the outer ConstraintLayout.
 */
package bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton saveButton;
    public final ComponentBoxGeneric boxGeneric;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconImage;
    public final ComponentSpinner firstSpinner;
    public final ComponentSpinner secondSpinner;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    /**
     * Stores its arguments as given. The two spinners, two text views and two ConstraintLayouts
     * share their types, so passing them in the wrong order still compiles but links the wrong
     * views.
     */
    public FormBinding(ConstraintLayout rootLayout, AppCompatButton saveButton, ComponentBoxGeneric boxGeneric,
            ConstraintLayout layout, AppCompatImageView iconImage, ComponentSpinner firstSpinner,
            ComponentSpinner secondSpinner, AppCompatTextView labelText, AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.boxGeneric = boxGeneric;
        this.layout = layout;
        this.iconImage = iconImage;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Returns rootLayout, not the inner layout field.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
