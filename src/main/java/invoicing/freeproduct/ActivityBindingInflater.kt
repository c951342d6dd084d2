/*
 * Builds the free-product screen's view binding by inflating its layout and looking up every
 * required child by id. Lookups are nested so each runs only after the previous view was found.
 * The shared variable id is overwritten before each lookup, so on failure it still holds the
 * missing view's id. When all views are found they go to the binding constructor; otherwise
 * control falls through to one exception naming the missing resource.
 */
package invoicing.freeproduct

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_new_voucher.R
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.ActivityInvoicingFreeProductBinding

/**
 * As a function from LayoutInflater to the binding, the object can be passed wherever such a
 * factory is expected, and each call runs one full inflate-and-bind pass.
 */
object ActivityBindingInflater : (LayoutInflater) -> ActivityInvoicingFreeProductBinding {

    override fun invoke(inflater: LayoutInflater): ActivityInvoicingFreeProductBinding {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller decides where the view goes.
        val view = inflater.inflate(
            R.layout.activity_invoicing_free_product,
            null, false
        )
        // Required views are looked up in order; the id of the first missing one is reported
        var id = R.id.btnPlus
        val btnPlus = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnPlus != null) {
            id = R.id.cbgBuyPrice
            val cbgBuyPrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (cbgBuyPrice != null) {
                id = R.id.cbgProductName
                val cbgProductName = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
                if (cbgProductName != null) {
                    id = R.id.cbgQuantity
                    val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
                    if (cbgQuantity != null) {
                        id = R.id.cbgSalePrice
                        val cbgSalePrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
                        if (cbgSalePrice != null) {
                            // The layout's root must be a ConstraintLayout; any other root type
                            // makes this cast throw ClassCastException before the remaining
                            // lookups run.
                            val root = view as ConstraintLayout
                            id = R.id.clHeader
                            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (clHeader != null) {
                                id = R.id.clLoading
                                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                if (clLoading != null) {
                                    id = R.id.clProduct
                                    val clProduct = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                    if (clProduct != null) {
                                        id = R.id.ivClose
                                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                        if (ivClose != null) {
                                            id = R.id.pbLoading
                                            // The progress bar and the two text views below are
                                            // only checked for presence; they are not passed to
                                            // the binding constructor.
                                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                                id = R.id.tvProductNameAndMeasurement
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = R.id.tvSubTitle
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        // root fills two constructor slots: the binding's
                                                        // root and the parameter that follows cbgSalePrice.
                                                        return ActivityInvoicingFreeProductBinding(
                                                            root, btnPlus, cbgBuyPrice, cbgProductName,
                                                            cbgQuantity, cbgSalePrice, root, clHeader,
                                                            clLoading, clProduct, ivClose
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
                }
            }
        }
        // Reached only when a lookup returned null; for example, if cbgQuantity is missing, id was
        // last set to R.id.cbgQuantity and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
