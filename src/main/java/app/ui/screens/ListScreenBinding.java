package app.ui.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout loadingLayout;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconMiddle;
    public final AppCompatImageView iconEnd;
    public final RecyclerView list;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;

    /**
     * Fourteen arguments, several of the same type: five ConstraintLayouts, three image views and
     * three text views. Swapping two of the same type still compiles and binds the wrong view, so
     * keep this order in step with the fields.
     */
    public ListScreenBinding(ConstraintLayout root, AppCompatButton actionButton,
                             ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                             ConstraintLayout footerLayout, ConstraintLayout emptyLayout,
                             ConstraintLayout loadingLayout,
                             AppCompatImageView iconStart, AppCompatImageView iconMiddle,
                             AppCompatImageView iconEnd, RecyclerView list,
                             AppCompatTextView titleText, AppCompatTextView subtitleText,
                             AppCompatTextView captionText) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Returns root, the first constructor argument, which contains every other view bound here.
     */
    @Override
    public View getRoot() { return root; }
}
