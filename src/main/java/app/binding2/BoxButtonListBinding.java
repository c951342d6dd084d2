package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a layout with a button, a list, an icon, two frames and two inner ConstraintLayouts.
 * All are passed in by the caller and required non-null.
 */
public final class BoxButtonListBinding implements ViewBinding {

    public final @NonNull
    ConstraintLayout rootLayout;

    public final @NonNull
    AppCompatButton button;

    public final @NonNull
    ConstraintLayout layout;

    public final @NonNull
    ConstraintLayout footerLayout;

    public final @NonNull
    FrameLayout topFrame;

    public final @NonNull
    FrameLayout bottomFrame;

    public final @NonNull
    AppCompatImageView icon;

    public final @NonNull
    RecyclerView list;

    public BoxButtonListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ConstraintLayout layout, @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull AppCompatImageView icon, @NonNull RecyclerView list) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.layout = layout;
        this.footerLayout = footerLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.icon = icon;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is the outer ConstraintLayout, not the inner layout.
        return rootLayout;
    }
}
