/*
 * Builds the update-stock dialog's view binding by inflating its layout and looking up each
 * required child by id. Each lookup stores its id first. If a lookup returns null, the block is
 * left early and the error names exactly the id that failed. Only some of the found views go into
 * the binding. The others are looked up just to confirm that the layout contains them. Adding a
 * view to the binding means adding both a lookup here and a constructor argument at the end.
 */
package app.invoicing.stock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_stock.databinding.FragmentInvoicingUpdateStockDialogBinding

class UpdateStockBindingInflater {
    companion object {
        /**
         * The lambda takes the inflater, an optional parent and an attach flag. Passing true for
         * the flag requires a non-null parent.
         */
        val INFLATOR: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingUpdateStockDialogBinding =
            inflate@{ inflater, parent, attachToParent ->
                val view = inflater.inflate(R.layout.fragment_invoicing_update_stock_dialog, parent, false)
                if (attachToParent) {
                    // parent!! throws NullPointerException if attachToParent is true but parent is
                    // null.
                    parent!!.addView(view)
                }
                // Id of the view currently looked up; reported when that view is missing
                var missingId = R.id.btnSave
                // do-while(false) runs once and gives break@bind a target. Any missing view skips
                // the return and falls through to the throw.
                bind@ do {
                    val btnSave = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: break@bind
                    missingId = R.id.cbgFinalStock
                    val cbgFinalStock = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, missingId) ?: break@bind
                    missingId = R.id.cbgQuantity
                    val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, missingId) ?: break@bind
                    // The root is cast, not looked up. A layout whose root is another type fails
                    // here with ClassCastException rather than the missing-view error.
                    val rootView = view as ConstraintLayout
                    missingId = R.id.clLoading
                    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
                    missingId = R.id.clUpdateStock
                    val clUpdateStock = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break@bind
                    missingId = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break@bind
                    missingId = R.id.ivMinus
                    val ivMinus = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break@bind
                    missingId = R.id.ivPlus
                    val ivPlus = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break@bind
                    missingId = R.id.ivWheelbarrow
                    // The result is discarded. This view and the other unassigned lookups below
                    // are checked only for presence.
                    ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break@bind
                    missingId = R.id.nsUpdateStock
                    ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: break@bind
                    missingId = R.id.pbLoadingTotal
                    ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: break@bind
                    missingId = R.id.tvAdd
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvFinalStockTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvInitialStock
                    val tvInitialStock = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvInitialStockTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvMessageError
                    val tvMessageError = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvProductNameAndMeasurement
                    val tvProductNameAndMeasurement =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvUnit
                    val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.tvUnitTitle
                    ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break@bind
                    missingId = R.id.vLine
                    ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
                    // The 13 arguments are passed by position, so their order must follow the
                    // binding constructor's parameters.
                    return@inflate FragmentInvoicingUpdateStockDialogBinding(
                        rootView, btnSave, cbgFinalStock, cbgQuantity, clLoading, clUpdateStock, ivClose,
                        ivMinus, ivPlus, tvInitialStock, tvMessageError, tvProductNameAndMeasurement, tvUnit
                    )
                } while (false)
                // Reached only through a break, when missingId still holds the id whose lookup
                // failed. getResourceName turns it into the package:type/entry form for the
                // message.
                val resourceName = view.resources.getResourceName(missingId)
                // The exception is thrown rather than returning null, so a caller never gets a
                // binding with views missing.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
    }
}
