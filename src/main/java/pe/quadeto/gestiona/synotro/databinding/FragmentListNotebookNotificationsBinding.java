/*
 * Holds the notifications list's root and five child views in final fields set once by the public
 * constructor: a ConstraintLayout, an image view, a RecyclerView, a SwipeRefreshLayout and a text
 * view. Nothing here finds or inflates views, so the caller decides which view fills each field.
 * getRoot exposes the private rootView as a ConstraintLayout.
 */
package pe.quadeto.gestiona.synotro.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the list of notebook notifications (layout fragment_list_synotro). The views are found by
 * synotro.actions.NotificationsBindingInflater.
 */
public final class FragmentListNotebookNotificationsBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ConstraintLayout clFirstLoading;

    public final @NonNull
    AppCompatImageView ivClose;

    public final @NonNull
    RecyclerView rvNotifications;

    public final @NonNull
    SwipeRefreshLayout srlNotifications;

    public final @NonNull
    AppCompatTextView tvReviewAll;

    public FragmentListNotebookNotificationsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFirstLoading,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvNotifications,
            @NonNull SwipeRefreshLayout srlNotifications,
            @NonNull AppCompatTextView tvReviewAll) {
        this.rootView = rootView;
        this.clFirstLoading = clFirstLoading;
        this.ivClose = ivClose;
        this.rvNotifications = rvNotifications;
        this.srlNotifications = srlNotifications;
        this.tvReviewAll = tvReviewAll;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
