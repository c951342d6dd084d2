/*
 * Groups the views of an invoicing list screen behind one object: a submit button, a RecyclerView
 * of items and five text views. The ConstraintLayout passed first serves as the root. Fields are
 * final and set once in the constructor, which performs no view lookup, so callers must already
 * have found each view.
 */
package app.invoicing.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class InvoicingListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final RecyclerView itemsList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView statusText;

    /**
     * Arguments must follow the field order. The five text views share one type, so a swapped pair
     * compiles without error and only shows up on screen.
     */
    public InvoicingListBinding(final ConstraintLayout root, final AppCompatButton submitButton, final RecyclerView itemsList, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView amountText, final AppCompatTextView totalText, final AppCompatTextView statusText) {
        this.root = root;
        this.submitButton = submitButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
