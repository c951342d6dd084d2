/*
 * Holds the notifications screen's root and its two frame layouts. It performs no lookup, so its
 * public constructor takes views that were already found elsewhere.
 */
package notificationbinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notebook notifications activity (layout activity_synotro). The views are found by
 * notifications.NotificationsInflater; clContainer is the root itself.
 */
public final class NotificationsBinding implements ViewBinding {

    private final @NonNull
    ConstraintLayout rootView;

    public final @NonNull
    ConstraintLayout clContainer;

    public final @NonNull
    FrameLayout flFreeSignUp;

    public final @NonNull
    FrameLayout flSubscription;

    /**
     * The NonNull annotations are not checked at runtime, so a null passed here is stored as is
     * and only fails when it is read.
     */
    public NotificationsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer,
            @NonNull FrameLayout flFreeSignUp,
            @NonNull FrameLayout flSubscription) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.flFreeSignUp = flFreeSignUp;
        this.flSubscription = flSubscription;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
