/*
 * Holds the views of a list screen that also has a date box: a button, one ComponentBoxGeneric, a
 * container, an icon, a RecyclerView and title and subtitle texts. The constructor stores the
 * views it is given and also fills two alias fields, so each of two views can be read under two
 * names. Nothing here searches for views; the caller supplies them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class BoxListBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton button;

    public final @NonNull
    ComponentBoxGeneric boxView;

    public final @NonNull
    ConstraintLayout layout;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    RecyclerView list;

    public final @NonNull
    AppCompatTextView titleView;

    public final @NonNull
    AppCompatTextView subtitleView;

    /** The container, as the remission guides filter screen names it (the same view as layout). */
    public final @NonNull
    ConstraintLayout clContainer;

    /** The date box, as the remission guides filter's calendar handler names it (the same view as boxView). */
    public final @NonNull
    ComponentBoxGeneric cbgDate;

    public BoxListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ComponentBoxGeneric boxView, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView icon, @NonNull RecyclerView list, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.boxView = boxView;
        // cbgDate and boxView, like clContainer and layout below, refer to one object, so a
        // listener or text set through either name applies to the same view.
        this.cbgDate = boxView;
        this.layout = layout;
        this.clContainer = layout;
        this.icon = icon;
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
