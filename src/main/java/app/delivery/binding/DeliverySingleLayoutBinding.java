/*
 * Wraps one ConstraintLayout as a ViewBinding: the constructor stores it unchecked and getRoot
 * returns it, with no child view fields.
 */
package app.delivery.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ui component binding: a single root layout
 */
public final class DeliverySingleLayoutBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public DeliverySingleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
