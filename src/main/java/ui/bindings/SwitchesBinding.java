package ui.bindings;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * Holds the views of one layout, including three switches. getRoot returns the ConstraintLayout
 * passed as rootView, not any child view.
 */
public final class SwitchesBinding implements ViewBinding {
    public final AppCompatImageView image;
    public final Switch radio4;
    public final Switch radio6;
    public final Switch radioQrReader;
    public final ConstraintLayout rootView;

    public SwitchesBinding(ConstraintLayout rootView, AppCompatImageView image, Switch radio4, Switch radio6, Switch radioQrReader) {
        this.rootView = rootView;
        this.image = image;
        this.radio4 = radio4;
        this.radio6 = radio6;
        this.radioQrReader = radioQrReader;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
