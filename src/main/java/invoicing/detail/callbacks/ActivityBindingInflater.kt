/*
 * Inflates the detail-product layout, finds every required child view by id and builds an
 * ActivityInvoicingDetailProductBinding from them. Each view is searched for under the inflated
 * root with ViewBindings.findChildViewById. If one is missing, inflation stops in
 * throwMissingResource, and the exception message names the resource. The views are then passed by
 * position to the binding constructor, and the root ConstraintLayout becomes the binding's root.
 */
package invoicing.detail.callbacks

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import app.ui.bindings2.ActivityInvoicingDetailProductBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.viewbinding.ViewBindings

/**
 * The object implements the function type, so the singleton can be passed wherever a
 * (LayoutInflater) -> binding lambda is expected, or called directly as
 * ActivityBindingInflater(inflater).
 */
object ActivityBindingInflater
    : (LayoutInflater) -> ActivityInvoicingDetailProductBinding {

    override fun invoke(inflater: LayoutInflater): ActivityInvoicingDetailProductBinding {
        // A null parent with attachToRoot false returns the layout's own root view without
        // attaching it anywhere; adding it to a window is left to whoever receives the binding.
        val root = inflater.inflate(InvoicingLayouts.activity_invoicing_detail_product, null, false)
        // Each lookup casts to a nullable type. An absent id gives null and falls through to
        // throwMissingResource. A view of a different class does not give null; it fails the cast
        // with a ClassCastException.
        val btnMinus = ViewBindings.findChildViewById(root, InvoicingIds.btnMinus) as AppCompatImageButton?
            ?: root.throwMissingResource(InvoicingIds.btnMinus)
        val btnPlus = ViewBindings.findChildViewById(root, InvoicingIds.btnPlus) as AppCompatImageButton?
            ?: root.throwMissingResource(InvoicingIds.btnPlus)
        val btnProduct = ViewBindings.findChildViewById(root, InvoicingIds.btnProduct) as AppCompatButton?
            ?: root.throwMissingResource(InvoicingIds.btnProduct)
        val cbgBuyPrice = ViewBindings.findChildViewById(root, InvoicingIds.cbgBuyPrice) as ComponentBoxGeneric?
            ?: root.throwMissingResource(InvoicingIds.cbgBuyPrice)
        val cbgDiscount = ViewBindings.findChildViewById(root, InvoicingIds.cbgDiscount) as ComponentBoxGeneric?
            ?: root.throwMissingResource(InvoicingIds.cbgDiscount)
        val cbgQuantity = ViewBindings.findChildViewById(root, InvoicingIds.cbgQuantity) as ComponentBoxGeneric?
            ?: root.throwMissingResource(InvoicingIds.cbgQuantity)
        val cbgSalePrice = ViewBindings.findChildViewById(root, InvoicingIds.cbgSalePrice) as ComponentBoxGeneric?
            ?: root.throwMissingResource(InvoicingIds.cbgSalePrice)
        val cbgTotal = ViewBindings.findChildViewById(root, InvoicingIds.cbgTotal) as ComponentBoxGeneric?
            ?: root.throwMissingResource(InvoicingIds.cbgTotal)
        // This cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here, after the lookups above have already succeeded.
        val rootLayout = root as ConstraintLayout
        val clLoading = ViewBindings.findChildViewById(root, InvoicingIds.clLoading) as ConstraintLayout?
            ?: root.throwMissingResource(InvoicingIds.clLoading)
        val clMainHeader = ViewBindings.findChildViewById(root, InvoicingIds.clMainHeader) as ConstraintLayout?
            ?: root.throwMissingResource(InvoicingIds.clMainHeader)
        val clProduct = ViewBindings.findChildViewById(root, InvoicingIds.clProduct) as ConstraintLayout?
            ?: root.throwMissingResource(InvoicingIds.clProduct)
        val clSecondaryHeader = ViewBindings.findChildViewById(root, InvoicingIds.clSecondaryHeader) as ConstraintLayout?
            ?: root.throwMissingResource(InvoicingIds.clSecondaryHeader)
        val ivClose = ViewBindings.findChildViewById(root, InvoicingIds.ivClose) as AppCompatImageView?
            ?: root.throwMissingResource(InvoicingIds.ivClose)
        val ivDot = ViewBindings.findChildViewById(root, InvoicingIds.ivDot) as AppCompatImageView?
            ?: root.throwMissingResource(InvoicingIds.ivDot)
        val llBtnProduct = ViewBindings.findChildViewById(root, InvoicingIds.llBtnProduct) as LinearLayout?
            ?: root.throwMissingResource(InvoicingIds.llBtnProduct)
        val pbLoading = ViewBindings.findChildViewById(root, InvoicingIds.pbLoading) as ProgressBar?
            ?: root.throwMissingResource(InvoicingIds.pbLoading)
        val rvTaxes = ViewBindings.findChildViewById(root, InvoicingIds.rvTaxes) as RecyclerView?
            ?: root.throwMissingResource(InvoicingIds.rvTaxes)
        val tvBrand = ViewBindings.findChildViewById(root, InvoicingIds.tvBrand) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvBrand)
        val tvProductNameAndMeasurement = ViewBindings.findChildViewById(root, InvoicingIds.tvProductNameAndMeasurement) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvProductNameAndMeasurement)
        val tvQuantity = ViewBindings.findChildViewById(root, InvoicingIds.tvQuantity) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvQuantity)
        val tvSubTitle = ViewBindings.findChildViewById(root, InvoicingIds.tvSubTitle) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvSubTitle)
        val tvTax = ViewBindings.findChildViewById(root, InvoicingIds.tvTax) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvTax)
        val tvTitleSoles = ViewBindings.findChildViewById(root, InvoicingIds.tvTitleSoles) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvTitleSoles)
        val tvUnit = ViewBindings.findChildViewById(root, InvoicingIds.tvUnit) as AppCompatTextView?
            ?: root.throwMissingResource(InvoicingIds.tvUnit)
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order exactly. Reordering the lookups above changes nothing, but reordering this list
        // would wire views to the wrong fields.
        return ActivityInvoicingDetailProductBinding(
            rootLayout, btnMinus, btnPlus, btnProduct,
            cbgBuyPrice, cbgDiscount, cbgQuantity, cbgSalePrice, cbgTotal,
            rootLayout, clLoading, clMainHeader, clProduct, clSecondaryHeader,
            ivClose, ivDot, llBtnProduct, rvTaxes, tvBrand, tvProductNameAndMeasurement, tvUnit
        )
    }
}

/**
 * Returns Nothing, so it can stand on the right of the elvis operator and leave each lookup typed
 * as non-null. getResourceName turns the id into a readable name for the message, and itself
 * throws Resources.NotFoundException if the id is unknown.
 */
private fun View.throwMissingResource(id: Int): Nothing {
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
