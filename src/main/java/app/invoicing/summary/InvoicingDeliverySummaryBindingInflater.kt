/*
 * Inflates the delivery summary layout and builds its view binding. invoke creates the view tree
 * and hands its root to bindView, which checks nine child ids in a fixed order. If any of them is
 * absent, bindView throws a NullPointerException naming the first one missing. Only the root and
 * four of those children are kept in the binding; the other five are checked for presence only.
 */
package app.invoicing.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.databinding.FragmentInvoicingDeliverySummaryBinding
import androidx.viewbinding.ViewBindings

object InvoicingDeliverySummaryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDeliverySummaryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInvoicingDeliverySummaryBinding {
        // Inflating with attachToParent false makes inflate return the layout root rather than the
        // parent, so bindView gets the right view; attaching is done separately below.
        val rootView = inflater.inflate(R.layout.fragment_invoicing_delivery_summary, parent, false)

        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this throws.
            parent!!.addView(rootView)
        }

        return bindView(rootView)
    }

    /**
     * Each step sets id before its lookup, so on failure id still holds the first absent view. For
     * example, if btnRecordDelivery and clLoading exist but constraintLayout2 does not, the
     * message names constraintLayout2. A view that exists but has another type makes its cast
     * throw ClassCastException instead.
     */
    fun bindView(view: View): FragmentInvoicingDeliverySummaryBinding {
        // Id of the view currently looked up, reported if it is missing
        var id = R.id.btnRecordDelivery
        val btnRecordDelivery =
            ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (btnRecordDelivery != null) {
            id = R.id.clLoading
            val clLoading =
                ViewBindings.findChildViewById(view, id) as ConstraintLayout?
            if (clLoading != null) {
                id = R.id.constraintLayout2
                val constraintLayout2 =
                    ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                if (constraintLayout2 != null) {
                    id = R.id.constraintLayout3
                    val constraintLayout3 =
                        ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                    if (constraintLayout3 != null) {
                        id = R.id.ivBack
                        val ivBack =
                            ViewBindings.findChildViewById(view, id) as AppCompatImageView?
                        if (ivBack != null) {
                            id = R.id.pbLoading
                            val pbLoading =
                                ViewBindings.findChildViewById(view, id) as ProgressBar?
                            if (pbLoading != null) {
                                id = R.id.rvSummaryDelivery
                                val rvSummaryDelivery =
                                    ViewBindings.findChildViewById(view, id) as RecyclerView?
                                if (rvSummaryDelivery != null) {
                                    id = R.id.tvTitleSummaryVoucher
                                    val tvTitleSummaryVoucher =
                                        ViewBindings.findChildViewById(view, id) as AppCompatTextView?
                                    if (tvTitleSummaryVoucher != null) {
                                        id = R.id.vLine
                                        val vLine =
                                            ViewBindings.findChildViewById(view, id) as View?
                                        if (vLine != null) {
                                            // The layout root must itself be a ConstraintLayout,
                                            // or this cast throws. The binding receives only
                                            // btnRecordDelivery, clLoading, ivBack and
                                            // rvSummaryDelivery; the other found views are not
                                            // kept.
                                            return FragmentInvoicingDeliverySummaryBinding(
                                                    view as ConstraintLayout,
                                                    btnRecordDelivery,
                                                    clLoading,
                                                    ivBack,
                                                    rvSummaryDelivery
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This turns the numeric id into its full resource name, so the error reads as a name
        // rather than a number.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
