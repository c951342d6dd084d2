/*
 * Holds a ConstraintLayout root, a button, six further ConstraintLayout fields, a RecyclerView and
 * a text view, each assigned once in the constructor and never changed. getRoot, the single
 * ViewBinding method, returns the root, and the list and the other views are reached through their
 * public fields.
 */
package app.delivery.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ui component binding: a button, layouts, a list and a text
 */
public final class DeliveryListBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    public final ConstraintLayout fifthLayout;

    public final ConstraintLayout sixthLayout;

    public final RecyclerView recyclerView;

    public final AppCompatTextView textView;

    /**
     * Seven of the ten parameters are ConstraintLayout: root first, then six layouts after the
     * button. The compiler cannot catch a swap among them, and each value, null included, is
     * stored unchecked.
     */
    public DeliveryListBinding(ConstraintLayout root, AppCompatButton button, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
            ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, RecyclerView recyclerView,
            AppCompatTextView textView) {
        this.root = root;
        this.button = button;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
