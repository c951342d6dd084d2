package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding
        implements ViewBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout root;

    /**
     * The constructor takes root first, then content, and getRoot returns only root.
     */
    public ConstraintRootBinding(ConstraintLayout root, ConstraintLayout content) {

        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
