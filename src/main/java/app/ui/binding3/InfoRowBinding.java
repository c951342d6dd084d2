/*
 * Holds a root ConstraintLayout, four text views and an image, plus an int variant set by whoever
 * builds it. Four getters expose the text views under role names, and getRoot returns the root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
    // Identifies which layout variant this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;

    public InfoRowBinding(ConstraintLayout rootView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatImageView imageView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    // The serial-user row under the names its bind reads: seller name, document, assigned serial
    // and series.
    public AppCompatTextView getValueView() {
        return thirdTextView;
    }

    /**
     * getValueView returns the third text view, getSubtitleView the second, getTitleView the first
     * and getFooterView the fourth; the image has no getter and is reached through imageView.
     */
    public AppCompatTextView getSubtitleView() {
        return secondTextView;
    }

    public AppCompatTextView getTitleView() {
        return firstTextView;
    }

    public AppCompatTextView getFooterView() {
        return fourthTextView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the stored variant does not change which view getRoot
        // gives.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
