/*
 * Holds a grid-style list screen's views: four ConstraintLayout sections, two image views, a
 * RecyclerView, a label and an action button, with getRoot returning the root ConstraintLayout.
 * All fields are final and assigned once by the constructor, with no lookup or null check.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GridListBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatButton actionButton;

    public final ConstraintLayout firstLayout;

    public final AppCompatImageView firstIcon;

    public final ConstraintLayout fourthLayout;

    public final RecyclerView listView;

    public final AppCompatImageView secondIcon;

    public final AppCompatTextView labelText;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout root;

    public final ConstraintLayout secondLayout;

    /**
     * After root and the button come four ConstraintLayout parameters in a row, then two image
     * views, all positional. Passing the sections out of order compiles and silently binds the
     * wrong layouts.
     */
    public GridListBinding(ConstraintLayout root, AppCompatButton actionButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, RecyclerView listView, AppCompatTextView labelText) {
        this.root = root;
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.listView = listView;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
