package invoicingdeliveries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding5.SpinnerListBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentSpinner

/**
 * The deliveries list screen's binding (SpinnerListBinding) from R.layout.spinner_list, for the merged Hilt base.
 */
object InvoicingDeliveriesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SpinnerListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SpinnerListBinding {
        // Inflated unattached so the layout root itself is returned; attaching is done by hand.
        val root = inflater.inflate(R.layout.spinner_list, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // A missing view is reported by its resource name.
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return SpinnerListBinding(
            root as ConstraintLayout,
            required(R.id.headerLayout),
            required(R.id.bodyLayout),
            required(R.id.firstIcon),
            required(R.id.secondIcon),
            required(R.id.listView),
            required(R.id.sPeriod),
            required(R.id.refreshLayout),
            required(R.id.titleText),
            required(R.id.subtitleText),
            required(R.id.countText)
        )
    }
}
