/*
 * Keeps a box-style list screen's views together: header and footer FrameLayouts, a RecyclerView,
 * an icon, title and subtitle text, an action button and a ComponentBoxGeneric, with a
 * ConstraintLayout root. Each field is final and set once in the constructor, and getRoot hands
 * back that root for the ViewBinding interface.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class ComponentBoxListBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatButton actionButton;

    public final ComponentBoxGeneric boxView;

    public final FrameLayout footerFrame;

    public final FrameLayout headerFrame;

    public final AppCompatImageView iconView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView listView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout root;

    /**
     * Parameters follow neither the field order nor any fixed grouping, and several share a type.
     * Swapping the two FrameLayout arguments or the two AppCompatTextView arguments by mistake
     * still compiles and binds the wrong views.
     */
    public ComponentBoxListBinding(ConstraintLayout root, AppCompatButton actionButton, ComponentBoxGeneric boxView, ConstraintLayout contentLayout, FrameLayout headerFrame, FrameLayout footerFrame, AppCompatImageView iconView, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.boxView = boxView;
        this.contentLayout = contentLayout;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
