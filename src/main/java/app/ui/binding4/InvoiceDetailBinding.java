/*
 * Holds the views of a layout with a button, six ConstraintLayouts, two images, a RecyclerView and
 * three text views, all received through the constructor; getRoot returns rootView. Ten of these
 * references can also be reached under a second name, each alias set from the same parameter as
 * its original field.
 */
package app.ui.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class InvoiceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final ConstraintLayout sixthLayout;
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    /** The same views under the names the resend-as-new-voucher screen reads. */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionSix;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final RecyclerView listView;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;

    public InvoiceDetailBinding(ConstraintLayout rootView, AppCompatButton button, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView, RecyclerView recyclerView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        // Only the first, second, third and sixth layouts get section aliases, so sectionSix is
        // sixthLayout; fourthLayout, fifthLayout, the button and rootView are reachable only under
        // their own names.
        this.sectionOne = firstLayout;
        this.sectionTwo = secondLayout;
        this.sectionThree = thirdLayout;
        this.sectionSix = sixthLayout;
        // iconOne and iconTwo mirror the two image views, listView mirrors recyclerView, and
        // labelOne to labelThree mirror the first to third text views, so writes through either
        // name reach the same view.
        this.iconOne = firstImageView;
        this.iconTwo = secondImageView;
        this.listView = recyclerView;
        this.labelOne = firstTextView;
        this.labelTwo = secondTextView;
        this.labelThree = thirdTextView;
        // The original fields are filled after the aliases from the same arguments; the order has
        // no effect.
        this.rootView = rootView;
        this.button = button;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
