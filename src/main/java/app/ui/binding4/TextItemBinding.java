package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding shared by several layouts; the variant tells which one was bound.
public final class TextItemBinding implements ViewBinding {

    /**
     * Every value gives the same root in getRoot, including values outside 0 to 2.
     */
    public final int variant;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three text views are all the same type, so swapping arguments still compiles. Callers
     * must keep the first, second, third order.
     */
    public TextItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText,
            @NonNull AppCompatTextView thirdText,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }

    // The same text views under the names the payment binds read.
    public AppCompatTextView getTextFirst() {
        return firstText;
    }

    public AppCompatTextView getTextSecond() {
        return secondText;
    }

    public AppCompatTextView getTextThird() {
        return thirdText;
    }
}
