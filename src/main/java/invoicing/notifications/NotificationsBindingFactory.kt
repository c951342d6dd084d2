/*
 * Inflates the notifications activity layout without a parent and builds a TwoPaneFrameBinding
 * from the root and the free sign-up and subscription frames, after also requiring the nav host
 * container. The first missing view, checked in that order, ends in an exception naming its
 * resource; the companion holds one shared instance.
 */
package invoicing.notifications

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import screenbinding.TwoPaneFrameBinding
import views.ViewFinder

class NotificationsBindingFactory {
    operator fun invoke(inflater: LayoutInflater): TwoPaneFrameBinding {
        val view = inflater.inflate(NotificationLayoutIds.activity_invoicing_notifications, null, false)
        val layout = view as ConstraintLayout
        var id: Int
        id = NotificationViewIds.flFreeSignUp
        val freeSignUp = ViewFinder.findChildViewById<FrameLayout>(view, id)
        if (freeSignUp != null) {
            id = NotificationViewIds.flSubscription
            val subscription = ViewFinder.findChildViewById<FrameLayout>(view, id)
            if (subscription != null) {
                id = NotificationViewIds.nav_host_fragment_invoicing_notifications
                if (ViewFinder.findChildViewById<FragmentContainerView>(view, id) != null) {
                    // The root ConstraintLayout fills both of the first two binding parameters.
                    return TwoPaneFrameBinding(layout, layout, freeSignUp, subscription)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    companion object {
        val factory: NotificationsBindingFactory = NotificationsBindingFactory()
    }
}
