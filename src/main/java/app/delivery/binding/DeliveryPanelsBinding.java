package app.delivery.binding;

import android.view.LayoutInflater;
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

    /** The names the notebook quote activity reads: content, free sign-up and subscription containers. */
    public final ConstraintLayout clContainer;

    public final FrameLayout flFreeSignUp;

    public final FrameLayout flSubscription;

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
        this.clContainer = secondaryLayout;
        this.flFreeSignUp = firstFrame;
        this.flSubscription = secondFrame;
    }

    /** The notebook quote activity's layout, built by its inflater. */
    public static DeliveryPanelsBinding inflate(LayoutInflater inflater) {
        return notebook.quote.ui.SolraZoBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return root;
    }

}
