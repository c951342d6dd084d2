package ui.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;

/**
 * content and rootView are separate ConstraintLayouts. getRoot returns rootView, so content is
 * only a child view.
 */
public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final ConstraintLayout rootView;

    public ContentBinding(ConstraintLayout rootView, ConstraintLayout content, AppCompatImageView icon, RecyclerView list) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
