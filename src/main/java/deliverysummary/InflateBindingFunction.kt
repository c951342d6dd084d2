/*
 * Builds the summary screen's view binding by inflating the layout and checking that each required
 * child view is present. Each lookup first stores its resource id in id, so a failed check reports
 * the view that was missing. The five stored views are handed to JalbeViaSummaryBinding, and a
 * shared instance serves as the screen's inflater.
 */
package deliverysummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import ui.layout.bindings.JalbeViaSummaryBinding

public class InflateBindingFunction :
    (LayoutInflater, ViewGroup?, Boolean) -> JalbeViaSummaryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): JalbeViaSummaryBinding {
        // Inflate
        val view = inflater.inflate(
            R.layout.fragment_notebook_delivery_summary,
            parent, false
        ).apply {
            // The layout is inflated unattached and added here by hand, so a true attachToParent
            // needs a non-null parent or the !! throws.
            if (attachToParent) {
                parent!!.addView(this)
            }
        }

        // Holds the id of the last view looked up; when a lookup fails, the code after run reads
        // it to name that view.
        var id = R.id.btnRecordDelivery // ViewId

        // Return binder if all views are bound; stops at the first missing view
        view.run {
            val btnRecordDelivery = ViewBindings.findChildViewById<AppCompatButton>(this, id) ?: return@run

            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(this, id) ?: return@run

            // Views that are looked up but not kept are still required: any missing one stops
            // binding.
            id = R.id.constraintLayout2
            ViewBindings.findChildViewById<ConstraintLayout>(this, id) ?: return@run

            id = R.id.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(this, id) ?: return@run

            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(this, id) ?: return@run

            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(this, id) ?: return@run

            id = R.id.rvSummaryDelivery
            val rvSummaryDelivery = ViewBindings.findChildViewById<RecyclerView>(this, id) ?: return@run

            id = R.id.tvTitleSummaryVoucher
            ViewBindings.findChildViewById<AppCompatTextView>(this, id) ?: return@run

            id = R.id.vLine
            ViewBindings.findChildViewById<View>(this, id) ?: return@run

            // Only reached when all nine lookups succeed; the root view must be a ConstraintLayout
            // or this cast throws.
            return JalbeViaSummaryBinding(
                this as ConstraintLayout, btnRecordDelivery, clLoading, ivBack, rvSummaryDelivery
            )
        }
        // For example, if clLoading is absent, id still equals R.id.clLoading here, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public companion object {
        /**
         * One shared instance, also returned by the inflater getter below.
         */
        @JvmField
        public val INSTANCE: InflateBindingFunction = InflateBindingFunction()

        /** The summary screen's binding inflater, as the screen names it. */
        public val inflater: (LayoutInflater, ViewGroup?, Boolean) -> JalbeViaSummaryBinding get() = INSTANCE
    }
}
