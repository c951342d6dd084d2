package app.delivery.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ui component binding: a secondary layout and two frames
 */
public final class DeliveryPanelsBinding
    implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout secondaryLayout;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    /**
     * Stores each view exactly as given, without null checks. The root passed here is what getRoot
     * returns, so it should be the outermost view of the layout.
     */
    public DeliveryPanelsBinding(ConstraintLayout root, ConstraintLayout secondaryLayout, FrameLayout firstFrame,
            FrameLayout secondFrame) {
        this.root = root;
        this.secondaryLayout = secondaryLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
