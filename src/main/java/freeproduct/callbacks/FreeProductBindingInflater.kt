/*
 * Builds a GarvoNexFreeProductBinding by inflating the free-product purchase layout and finding
 * each required child view by id. The root is always inflated detached and is added to the parent
 * only when the caller asks. Every lookup either yields its view or ends the build with a
 * NullPointerException that names the missing resource, so a binding is never returned
 * half-filled. FreeProductBindingInflater exposes the inflate function as a reference, so it can
 * be handed to code that expects an inflater function of the same shape.
 */
package freeproduct.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.GarvoNexFreeProductBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

object FreeProductBindingInflater {
    /**
     * A reference to the top-level inflate below, typed (LayoutInflater, ViewGroup?, Boolean) ->
     * GarvoNexFreeProductBinding, so callers receive a function value instead of calling inflate
     * by name.
     */
    val INFLATER = ::inflate
}

fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): GarvoNexFreeProductBinding {
    // attachToRoot is always false here: a non-null parent still supplies layout params, while
    // attaching is left to the explicit addView below.
    val root = inflater.inflate(
        GarvoNexLayouts.fragment_notebook_purchase_free_product, parent, false
    )

    // When attachToParent is true, parent must be non-null; a null parent makes the !! throw
    // NullPointerException before any view lookup runs.
    if (attachToParent) parent!!.addView(root)

    // Declared as returning Nothing, so it can sit on the right of each ?: and turn a null
    // findViewById result into an exception carrying the full resource name of the id.
    fun missing(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")

    val btnMinus = root.findViewById<AppCompatImageButton>(GarvoNexIds.btnMinus)
        ?: missing(GarvoNexIds.btnMinus)
    val btnPlus = root.findViewById<AppCompatImageButton>(GarvoNexIds.btnPlus)
        ?: missing(GarvoNexIds.btnPlus)
    val btnSave = root.findViewById<AppCompatButton>(GarvoNexIds.btnSave)
        ?: missing(GarvoNexIds.btnSave)
    val cbgBuyPrice = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgBuyPrice)
        ?: missing(GarvoNexIds.cbgBuyPrice)
    val cbgCategory = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgCategory)
        ?: missing(GarvoNexIds.cbgCategory)
    val cbgProductBrand = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgProductBrand)
        ?: missing(GarvoNexIds.cbgProductBrand)
    val cbgProductName = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgProductName)
        ?: missing(GarvoNexIds.cbgProductName)
    val cbgQuantity = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgQuantity)
        ?: missing(GarvoNexIds.cbgQuantity)
    val cbgSalePrice = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgSalePrice)
        ?: missing(GarvoNexIds.cbgSalePrice)
    val cbgUnitProduct = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgUnitProduct)
        ?: missing(GarvoNexIds.cbgUnitProduct)
    // The inflated root must itself be a ConstraintLayout; any other root type throws
    // ClassCastException here, before the remaining lookups.
    val rootLayout = root as ConstraintLayout
    val clHeader = root.findViewById<ConstraintLayout>(GarvoNexIds.clHeader)
        ?: missing(GarvoNexIds.clHeader)
    val clLoading = root.findViewById<ConstraintLayout>(GarvoNexIds.clLoading)
        ?: missing(GarvoNexIds.clLoading)
    val clProduct = root.findViewById<ConstraintLayout>(GarvoNexIds.clProduct)
        ?: missing(GarvoNexIds.clProduct)
    val ivClose = root.findViewById<AppCompatImageView>(GarvoNexIds.ivClose)
        ?: missing(GarvoNexIds.ivClose)
    val pbLoading = root.findViewById<ProgressBar>(GarvoNexIds.pbLoading)
        ?: missing(GarvoNexIds.pbLoading)
    val tvCategory = root.findViewById<AppCompatTextView>(GarvoNexIds.tvCategory)
        ?: missing(GarvoNexIds.tvCategory)
    val tvProductNameAndMeasurement = root.findViewById<AppCompatTextView>(GarvoNexIds.tvProductNameAndMeasurement)
        ?: missing(GarvoNexIds.tvProductNameAndMeasurement)
    val tvTitleQuantity = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitleQuantity)
        ?: missing(GarvoNexIds.tvTitleQuantity)
    val tvUnitProduct = root.findViewById<AppCompatTextView>(GarvoNexIds.tvUnitProduct)
        ?: missing(GarvoNexIds.tvUnitProduct)

    // Arguments are positional, so their order must match the binding constructor's parameter
    // order; the first is the root cast above and the rest are views found by id.
    return GarvoNexFreeProductBinding(
        rootLayout, btnMinus, btnPlus, btnSave,
        cbgBuyPrice, cbgCategory, cbgProductBrand, cbgProductName,
        cbgQuantity, cbgSalePrice, cbgUnitProduct,
        clHeader, clProduct, ivClose, tvCategory, tvUnitProduct
    )
}
