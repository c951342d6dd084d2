package vo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding4.DashboardBinding
import app.voucher.resource.VoucherLayoutIds
import pe.quadeto.gestiona.common.R

/**
 * Inflates the voucher debts screen into the binding it reads (DashboardBinding): the empty
 * state and header layouts, their images, the list, its refresh layout and the three labels.
 */
object DebtsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DashboardBinding {

    /**
     * Inflated detached; attachToParent alone decides whether the view joins parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DashboardBinding {
        val root = inflater.inflate(VoucherLayoutIds.fragment_information_voucher_debts, parent, false)
        if (attachToParent) parent!!.addView(root)
        return DashboardBinding(
            root as ConstraintLayout,
            root.required<ConstraintLayout>(R.id.clEmpty),
            root.required<ConstraintLayout>(R.id.clHeader),
            root.required<AppCompatImageView>(R.id.imageOne),
            root.required<AppCompatImageView>(R.id.imageTwo),
            root.required<RecyclerView>(R.id.listView),
            root.required<SwipeRefreshLayout>(R.id.refreshLayout),
            root.required<AppCompatTextView>(R.id.labelOne),
            root.required<AppCompatTextView>(R.id.labelTwo),
            root.required<AppCompatTextView>(R.id.labelThree)
        )
    }

    // A missing view fails with its resource name.
    private fun <T : View> View.required(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
