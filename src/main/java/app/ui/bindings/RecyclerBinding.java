/*
 * Holds a root ConstraintLayout, a content view and a footer view for one of several layouts, with
 * a kind number to tell them apart. getRoot returns rootLayout whatever the kind.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View contentView;
    @NonNull
    public final View footerLayout;
    public final int kind;

    public RecyclerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View contentView,
            @NonNull AppCompatTextView footerLayout,
            int kind
    ) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.footerLayout = footerLayout;
    }

    /**
     * This constructor fixes kind at 1. Its footer is a ConstraintLayout passed before the
     * RecyclerView content; the other constructor takes a text-view footer and a caller-chosen
     * kind.
     */
    public RecyclerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull RecyclerView contentView
    ) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kinds 0 to 3 and any other value all reach the same return, so kind has no effect here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return this.rootLayout;
        }
    }
}
