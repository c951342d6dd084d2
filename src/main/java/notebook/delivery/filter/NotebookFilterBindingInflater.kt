/*
 * Inflates the delivery filter layout without a parent and builds its binding from the required
 * child views. Each lookup throws a NullPointerException naming the resource when the id is
 * absent. The checks therefore run in a fixed order and stop at the first missing view. Some views
 * are looked up only to confirm they exist and are then dropped. The root must be a
 * ConstraintLayout for the cast to succeed.
 */
package notebook.delivery.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import ui.layout.bindings.ActivityInvoicingDeliveryFilterBinding

object NotebookFilterBindingInflater : (LayoutInflater) -> ActivityInvoicingDeliveryFilterBinding {

    override fun invoke(inflater: LayoutInflater): ActivityInvoicingDeliveryFilterBinding {
        // With a null parent the root gets no layout params from a container and the view is
        // returned unattached.
        val view = inflater.inflate(
            R.layout.activity_invoicing_delivery_filter, null, false
        )
        // Every lookup below goes through this helper; a null result becomes the exception.
        fun <T : View> requireViewByIdCompat(id: Int): T {
            return ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(id)}"
            )
        }
        val btnFilter: AppCompatButton = requireViewByIdCompat(R.id.btnFilter)
        val cbgDate: ComponentBoxGeneric = requireViewByIdCompat(R.id.cbgDate)
        // The cast happens here, before the remaining lookups, so a root of another type fails
        // with ClassCastException before later ids are checked.
        val root = view as ConstraintLayout
        // Views required in the layout but not exposed by the binding are only checked
        requireViewByIdCompat<ConstraintLayout>(R.id.clHeader)
        requireViewByIdCompat<ConstraintLayout>(R.id.clLoading)
        val flFreeSignUp: FrameLayout = requireViewByIdCompat(R.id.flFreeSignUp)
        val flSubscription: FrameLayout = requireViewByIdCompat(R.id.flSubscription)
        val ivClose: AppCompatImageView = requireViewByIdCompat(R.id.ivClose)
        requireViewByIdCompat<ProgressBar>(R.id.pbLoading)
        val rvReason: RecyclerView = requireViewByIdCompat(R.id.rvReason)
        val tvClean: AppCompatTextView = requireViewByIdCompat(R.id.tvClean)
        val tvCleanFilters: AppCompatTextView = requireViewByIdCompat(R.id.tvCleanFilters)
        requireViewByIdCompat<AppCompatTextView>(R.id.tvTitleFilter)
        requireViewByIdCompat<AppCompatTextView>(R.id.tvTitleRanges)
        requireViewByIdCompat<AppCompatTextView>(R.id.tvTitleReason)
        requireViewByIdCompat<View>(R.id.vFirstLine)
        // The root layout is passed both as the binding root and as its own view field
        return ActivityInvoicingDeliveryFilterBinding(
            root,
            btnFilter,
            cbgDate,
            root,
            flFreeSignUp,
            flSubscription,
            ivClose,
            rvReason,
            tvClean,
            tvCleanFilters
        )
    }

}
