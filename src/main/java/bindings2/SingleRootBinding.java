/*
 * A binding with only a root ConstraintLayout and no child view references; getRoot gives back
 * that same layout.
 */
package bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public SingleRootBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
