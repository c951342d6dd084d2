/*
 * Builds a NotificationsBinding from a LayoutInflater: the layout is inflated detached and cast to
 * ConstraintLayout, then three children are looked up by id. A lookup that returns null aborts
 * with a NullPointerException naming that id's resource, so no binding comes from an incomplete
 * layout.
 */
package notifications

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import notificationbinding.NotificationsBinding

// Inflacion + binding del layout: inflate con parent=null, attachToRoot=false.
object NotificationsInflater : (LayoutInflater) -> NotificationsBinding {
    override fun invoke(inflater: LayoutInflater): NotificationsBinding {
        // A null parent with attachToRoot false returns the layout's own root; the cast fails if
        // that root is not a ConstraintLayout.
        val root = inflater.inflate(notifications.LayoutIds.activity_synotro, null, false) as ConstraintLayout
        val v0 = views.ViewFinder.findChildViewById<android.widget.FrameLayout>(root, notifications.ViewIds.flFreeSignUp)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notifications.ViewIds.flFreeSignUp)) }
        val v1 = views.ViewFinder.findChildViewById<android.widget.FrameLayout>(root, notifications.ViewIds.flSubscription)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notifications.ViewIds.flSubscription)) }
        val v2p = views.ViewFinder.findChildViewById<androidx.fragment.app.FragmentContainerView>(root, notifications.ViewIds.nav_host_fragment_synotro)
            ?: run { throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(notifications.ViewIds.nav_host_fragment_synotro)) }
        return NotificationsBinding(root, root, v0, v1)
    }
}
