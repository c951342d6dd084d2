/*
 * Holds the views of a form with a spinner: a button, four ComponentBoxGeneric boxes, a layout, an
 * icon, a ProgressBar and a ComponentSpinner, all under one root ConstraintLayout. The constructor
 * takes the views already found and stores them unchanged; getRoot returns rootLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import pe.quadeto.gestiona.common.component.ComponentSpinner;

public final class SpinnerFormBinding implements ViewBinding{

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton button;

    /**
     * boxView to boxView4 differ only by suffix; each takes the constructor argument of the same
     * name.
     */
    public final @NonNull
    ComponentBoxGeneric boxView;

    public final @NonNull
    ComponentBoxGeneric boxView2;

    public final @NonNull
    ComponentBoxGeneric boxView3;

    public final @NonNull
    ComponentBoxGeneric boxView4;

    public final @NonNull
    ConstraintLayout layout;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    ProgressBar progressBar;

    public final @NonNull
    ComponentSpinner spinner;

    /**
     * Parameters are stored in the order given, without lookups or null checks, so the caller
     * decides which found view lands in each field.
     */
    public SpinnerFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ComponentBoxGeneric boxView, @NonNull ComponentBoxGeneric boxView2, @NonNull ComponentBoxGeneric boxView3, @NonNull ComponentBoxGeneric boxView4, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView icon, @NonNull ProgressBar progressBar, @NonNull ComponentSpinner spinner) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.boxView = boxView;
        this.boxView2 = boxView2;
        this.boxView3 = boxView3;
        this.boxView4 = boxView4;
        this.layout = layout;
        this.icon = icon;
        this.progressBar = progressBar;
        this.spinner = spinner;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
