package app.invoicing.notificationlist

import androidx.constraintlayout.widget.ConstraintLayout
import invoicing.notifications.NotificationViewIds
import screenbinding.ListScreenBinding

// The notifications list's views under the names that NotificationActionHandler reads (NotificationViewIds); the
// screen's binding, ListScreenBinding, names them by their place. The review-all loading disables the header's image,
// as the fragment's own isReviewAllLoading observer does.
internal val ListScreenBinding.rvNotifications get() = recyclerView
internal val ListScreenBinding.srlNotifications get() = refreshLayout
internal val ListScreenBinding.tvReviewAll get() = image
internal val ListScreenBinding.clFirstLoading: ConstraintLayout get() = root.findViewById(NotificationViewIds.clFirstLoading)
