/*
 * Groups typed references to a form's views: a root ConstraintLayout, one button, six
 * ComponentBoxGeneric boxes, two inner layouts, an icon and title and subtitle texts. No lookup
 * happens here; whoever calls the constructor must already have found each view, and the fields
 * keep exactly those objects for the binding's lifetime. getRoot returns the root passed in as
 * rootLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class BoxFormBinding implements ViewBinding{

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton button;

    /**
     * The numeric suffixes only tell the six box fields apart; each is set from the constructor
     * parameter of the same name.
     */
    public final @NonNull
    ComponentBoxGeneric boxView;

    public final @NonNull
    ComponentBoxGeneric boxView2;

    public final @NonNull
    ComponentBoxGeneric boxView3;

    public final @NonNull
    ComponentBoxGeneric boxView4;

    public final @NonNull
    ComponentBoxGeneric boxView5;

    public final @NonNull
    ComponentBoxGeneric boxView6;

    public final @NonNull
    ConstraintLayout layout;

    public final @NonNull
    ConstraintLayout layout2;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    AppCompatTextView titleView;

    public final @NonNull
    AppCompatTextView subtitleView;

    public BoxFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ComponentBoxGeneric boxView, @NonNull ComponentBoxGeneric boxView2, @NonNull ComponentBoxGeneric boxView3, @NonNull ComponentBoxGeneric boxView4, @NonNull ComponentBoxGeneric boxView5, @NonNull ComponentBoxGeneric boxView6, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.boxView = boxView;
        this.boxView2 = boxView2;
        this.boxView3 = boxView3;
        this.boxView4 = boxView4;
        this.boxView5 = boxView5;
        this.boxView6 = boxView6;
        this.layout = layout;
        this.layout2 = layout2;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
