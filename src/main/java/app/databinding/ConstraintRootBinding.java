package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

public final class ConstraintRootBinding
        implements ViewBinding {
    public final ConstraintLayout content;
    public final ConstraintLayout root;
    /** The root under the name the tutorial screen reads. */
    public final ConstraintLayout clContainer;

    /**
     * The constructor takes root first, then content, and getRoot returns only root.
     */
    public ConstraintRootBinding(ConstraintLayout root, ConstraintLayout content) {

        this.root = root;
        this.content = content;
        this.clContainer = root;
    }

    /**
     * Inflates the invoicing tutorial's layout: its root (clContainer) holds the nav host and is
     * also the content.
     */
    public static ConstraintRootBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_invoicing_tooltip_main, null, false);
        return new ConstraintRootBinding(root, root);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
