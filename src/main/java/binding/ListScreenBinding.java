/*
 * Holds a list screen's views under its root: a primary button, header and loading containers, two
 * image views, a RecyclerView and a SwipeRefreshLayout. The constructor stores each view as
 * passed, and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    /** Itzulitako bistaren erro kontrolagailua. */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    /**
     * Declared as an AppCompatImageView, so only image-view methods are available on it without a
     * cast.
     */
    @NonNull
    public final AppCompatImageView tvScreenName;

    /**
     * ivLogo and tvScreenName share a type, as do the ConstraintLayout parameters, so arguments
     * swapped among them compile and land in the wrong fields.
     */
    public ListScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatButton btnPrimary,
        @NonNull ConstraintLayout clHeader,
        @NonNull ConstraintLayout clLoading,
        @NonNull AppCompatImageView ivLogo,
        @NonNull RecyclerView rvItems,
        @NonNull SwipeRefreshLayout srlRefresh,
        @NonNull AppCompatImageView tvScreenName) {
        this.root = root;
        this.btnPrimary = btnPrimary;
        this.clHeader = clHeader;
        this.clLoading = clLoading;
        this.ivLogo = ivLogo;
        this.rvItems = rvItems;
        this.srlRefresh = srlRefresh;
        this.tvScreenName = tvScreenName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
