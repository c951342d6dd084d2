/*
 * Inflates the notification list layout and wraps its views in a ListScreenBinding. The layout is
 * always inflated without attaching, and addView attaches it afterwards when asked. Each view is
 * looked up by id, and the first missing one fails at once with its resource name, so a broken
 * layout shows up at inflation. Three of the looked-up views are only checked for presence and are
 * not kept in the binding.
 */
package synotro.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import notifications.LayoutIds
import notifications.ViewIds
import ui.bindings2.ListScreenBinding

internal object NotificationsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListScreenBinding {
        val root = inflater.inflate(LayoutIds.fragment_list_synotro, parent, false)
        // When attachToParent is true, parent must not be null, or the !! throws.
        if (attachToParent) parent!!.addView(root)
        return bind(root)
    }

    /**
     * Binds an already inflated layout; every required view must be present.
     */
    private fun bind(root: View): ListScreenBinding {
        // The root view must itself be a ConstraintLayout, or this cast throws.
        val layout = root as ConstraintLayout
        val content = root.findRequiredView<ConstraintLayout>(ViewIds.clFirstLoading)
        val header = root.findRequiredView<ConstraintLayout>(ViewIds.clHeader)
        root.findRequiredView<ConstraintLayout>(ViewIds.clNotificationLoading)
        val customBackButton = root.findRequiredView<AppCompatImageView>(ViewIds.ivClose)
        root.findRequiredView<ProgressBar>(ViewIds.pbLoading)
        root.findRequiredView<ProgressBar>(ViewIds.pbTwoLoading)
        val list = root.findRequiredView<RecyclerView>(ViewIds.rvNotifications)
        val refreshLayout = root.findRequiredView<SwipeRefreshLayout>(ViewIds.srlNotifications)
        val tvReviewAll = root.findRequiredView<AppCompatTextView>(ViewIds.tvReviewAll)
        val title = root.findRequiredView<AppCompatTextView>(ViewIds.tvTitleNotifications)
        return ListScreenBinding(
            layout,
            header,
            customBackButton,
            list,
            refreshLayout,
            title,
            content,
            tvReviewAll,
        )
    }
}

/**
 *  -------------------------------------------------
 *          EXTENSIONS
 *  -------------------------------------------------
 */
private inline fun <reified T : View> View.findRequiredView(
    id: Int,
): T {
    // findViewById searches this view and its descendants; a null result becomes an exception that
    // names the id's resource.
    return findViewById(id)
        ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )
}
