/*
 * Holds the views of a refreshable list screen, as found by the caller: the root, a button, a
 * container layout, an icon, a RecyclerView and the SwipeRefreshLayout around it. It stores the
 * references and finds nothing itself. getRoot returns the root layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton button, @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
