/*
 * Binds a screen made of a root ConstraintLayout, a summary card, and header and footer frames,
 * exposing three of these views under two names each. The static inflate leaves construction to
 * ZenlaViaBindingInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    public final FrameLayout footerFrame;
    public final FrameLayout headerFrame;
    public final ConstraintLayout root;
    public final ConstraintLayout summaryCard;
    /** The same views under the names the credit note detail screen reads. */
    public final ConstraintLayout clContainer;
    public final FrameLayout flFreeSignUp;
    public final FrameLayout flSubscription;

    /**
     * Each alias field gets the same reference as its partner: clContainer is root, flFreeSignUp
     * is headerFrame and flSubscription is footerFrame. A change made through one name therefore
     * shows through the other.
     */
    public SummaryBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = constraintLayout;
        this.summaryCard = constraintLayout2;
        this.headerFrame = frameLayout;
        this.footerFrame = frameLayout2;
        this.clContainer = constraintLayout;
        this.flFreeSignUp = frameLayout;
        this.flSubscription = frameLayout2;
    }

    /**
     * Inflates the credit note detail screen (activity_credit_note_info) through its inflater.
     */
    public static SummaryBinding inflate(LayoutInflater inflater) {
        // No views are looked up here; the binding is whatever the singleton's invoke returns for
        // this inflater.
        return zenlavia.ZenlaViaBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
