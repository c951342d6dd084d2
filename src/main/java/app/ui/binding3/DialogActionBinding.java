/*
 * Holds a root ConstraintLayout with two buttons, an image and a text view, all passed to the
 * constructor; getRoot returns the root, and the class sets no listeners or content.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * firstButton and secondButton are distinct views with no alias names; nothing here ties
     * either button to an action.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public DialogActionBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView imageView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
