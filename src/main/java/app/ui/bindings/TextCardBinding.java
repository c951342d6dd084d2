package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same two views for several layouts. Kind is stored but getRoot ignores it.
 */
public final class TextCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textView;
    // The same text view under the name the plan-title bind reads.
    @NonNull
    public final AppCompatTextView title;
    public final int kind;

    public TextCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView textView,
            int kind
    ) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.title = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every case, listed or not, returns rootLayout, so any kind value is accepted.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                return this.rootLayout;
        }
    }

    // The same text view under the names the terms and debt binds read.
    public AppCompatTextView getC() {
        return textView;
    }

    public AppCompatTextView getTextFirst() {
        return textView;
    }

    // The same text view under the name the register-debt total bind reads.
    public AppCompatTextView getAmountText() {
        return textView;
    }

    // The same text view under the name the remission guide's gross weight bind reads.
    public AppCompatTextView getWeightText() {
        return textView;
    }
}
