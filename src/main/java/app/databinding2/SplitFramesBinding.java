/*
 * Binds a layout made of a content panel and two frames, and can inflate it from the app's layout
 * resources. inflate looks up each required child in turn, stops at the first one missing and
 * throws with that id's resource name. On success the inflated root is cast to ConstraintLayout.
 * The constructor also stores each view under a second field name, so clContainer, flFreeSignUp
 * and flSubscription hold the same objects as contentPanel, contentFrame and sideFrame.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.garvonex.resources.GarvoNexIds;
import app.garvonex.resources.GarvoNexLayouts;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SplitFramesBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout contentPanel;
    public final FrameLayout sideFrame;
    public final FrameLayout contentFrame;
    public final ConstraintLayout root;
    /** The same views under the names the purchase detail activity reads. */
    public final ConstraintLayout clContainer;
    public final FrameLayout flFreeSignUp;
    public final FrameLayout flSubscription;

    public SplitFramesBinding(ConstraintLayout root, ConstraintLayout contentPanel,
            FrameLayout contentFrame, FrameLayout sideFrame) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.contentFrame = contentFrame;
        this.sideFrame = sideFrame;
        this.clContainer = contentPanel;
        this.flFreeSignUp = contentFrame;
        this.flSubscription = sideFrame;
    }

    /**
     * Inflates the purchase detail activity's layout; its container, sign-up frame and subscription
     * frame become contentPanel, contentFrame and sideFrame.
     */
    public static SplitFramesBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // without parent layout params.
        View view = inflater.inflate(GarvoNexLayouts.activity_notebook_purchase_info, null, false);
        // id is reassigned before each lookup, so when a lookup fails the throw below reports the
        // id that was actually missing.
        int id = GarvoNexIds.clContainer;
        ConstraintLayout clContainer = ViewBindings.findChildViewById(view, id);
        if (clContainer != null) {
            id = GarvoNexIds.flFreeSignUp;
            FrameLayout flFreeSignUp = ViewBindings.findChildViewById(view, id);
            if (flFreeSignUp != null) {
                id = GarvoNexIds.flSubscription;
                FrameLayout flSubscription = ViewBindings.findChildViewById(view, id);
                if (flSubscription != null) {
                    // The cast throws ClassCastException if the layout's root view is not a
                    // ConstraintLayout.
                    return new SplitFramesBinding((ConstraintLayout) view, clContainer, flFreeSignUp, flSubscription);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if flFreeSignUp is absent, id
        // still holds GarvoNexIds.flFreeSignUp.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
