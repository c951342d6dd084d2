/*
 * Holds the views of a layout combining a button, a ComponentBoxGeneric, a ConstraintLayout, two
 * FrameLayouts, an image, two RecyclerViews and two text views; all eleven fields are final and
 * set once from the constructor arguments, and getRoot returns rootView. No field has an alias
 * name, unlike DashboardBinding and InvoiceDetailBinding in this package.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ComponentBoxGeneric componentBox;
    public final ConstraintLayout contentLayout;
    /**
     * The two FrameLayouts are distinct fields; nothing here places content in them, so whatever
     * they show is added by the code using this binding.
     */
    public final FrameLayout firstFrameLayout;
    public final FrameLayout secondFrameLayout;
    public final AppCompatImageView imageView;
    /**
     * This class sets no adapter or layout manager on either RecyclerView.
     */
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public DetailBinding(ConstraintLayout rootView, AppCompatButton button, ComponentBoxGeneric componentBox, ConstraintLayout contentLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, AppCompatImageView imageView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        this.rootView = rootView;
        this.button = button;
        this.componentBox = componentBox;
        this.contentLayout = contentLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
