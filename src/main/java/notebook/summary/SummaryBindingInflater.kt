/*
 * Inflates the purchase summary layout, optionally attaches it to the parent, then looks up each
 * required child view in a fixed order. The binding is built from the root and six of those views;
 * the others are only checked for presence. The lookups run inside a run block, and the first
 * missing view exits that block early. Its id is left in the shared id variable so the error can
 * name it.
 */
package notebook.summary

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
import pe.quadeto.gestiona.jalrovo.databinding.FragmentSummaryGarvoNexBinding

/**
 * Infla FragmentSummaryGarvoNexBinding y comprueba que existan
 * todas sus vistas requeridas.
 */
object SummaryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSummaryGarvoNexBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSummaryGarvoNexBinding {
        // Inflates with attachToParent false because the view is added by hand below when
        // requested.
        val view = inflater.inflate(R.layout.fragment_summary_notebook_purchase, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise the double-bang
            // throws NullPointerException.
            parent!!.addView(view)
        }
        // Id de la vista que se comprueba; se informa en el error si falta
        var id = R.id.btnFinalizePurchase
        // return@run leaves only this block, not invoke, so a failed lookup falls through to the
        // error below; the explicit return at the end is the only successful exit.
        run {
            val btnFinalizePurchase = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            // id is set before each lookup, so on failure it holds the missing view's id; for
            // example, if ivChecked is absent, the error names ivChecked.
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout2
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout3
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout5
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivChecked
            val ivChecked = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.rvSummaryPurchase
            val rvSummaryPurchase = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tvTitleFrequent
            val tvTitleFrequent = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvTitleSummaryVoucher
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.vLine
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The root is cast to ConstraintLayout and passed first, followed by the six kept
            // views in this order.
            return FragmentSummaryGarvoNexBinding(
                view as ConstraintLayout,
                btnFinalizePurchase,
                clLoading,
                ivBack,
                ivChecked,
                rvSummaryPurchase,
                tvTitleFrequent
            )
        }
        // Reached only after a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
