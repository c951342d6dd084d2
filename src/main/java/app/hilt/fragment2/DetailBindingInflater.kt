/*
 * Inflates the product detail layout and builds its view binding by hand, checking that each
 * required child view exists. The layout is always inflated detached and is added to the parent
 * afterwards only when asked. Views are looked up one after another inside a run block. The first
 * missing view leaves the block, and the id still held in the tracking variable names that view in
 * the thrown exception.
 */
package app.hilt.fragment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.databinding.FragmentDetailInventoryProductBinding

/**
 * Implements the three-argument inflate function type, so an instance can be passed wherever such
 * an inflater function is expected.
 */
class DetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailInventoryProductBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDetailInventoryProductBinding {
        // Passing false keeps inflate returning the inflated view itself rather than the parent,
        // so the root cast below holds even when attaching.
        val view = inflater.inflate(R.layout.fragment_detail_inventory_product, parent, false)

        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent!!.addView(view)
        }

        // Se busca cada vista requerida en orden; la primera que falte se reporta en la excepción
        var id = R.id.cbgBrand
        // return@run leaves only this block, so a missing view falls through to the exception
        // below. For example, if cbgCategory is absent, id still equals R.id.cbgCategory when the
        // block exits.
        run {
            val cbgBrand = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgBuyPrice
            val cbgBuyPrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgCategory
            val cbgCategory = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgGrossWeight
            val cbgGrossWeight = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgInitialStock
            val cbgInitialStock = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgMeasurement
            val cbgMeasurement = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgProductName
            val cbgProductName = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgSalePrice
            val cbgSalePrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run
            id = R.id.cbgUnit
            val cbgUnit = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return@run

            id = R.id.clEdit
            val clEdit = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clProductDetail
            // clProductDetail, clToolbar, pbLoading and tvTitle are only checked for presence and
            // are not passed to the binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clToolbar
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clTrash
            val clTrash = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run

            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivEdit
            val ivEdit = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivTrash
            val ivTrash = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run

            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.srlProductDetail
            val srlProductDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@run
            id = R.id.tvTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

            // Reached only when every lookup succeeded. This return exits invoke itself, not just
            // the run block. The root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return FragmentDetailInventoryProductBinding(
                view as ConstraintLayout,
                cbgBrand,
                cbgBuyPrice,
                cbgCategory,
                cbgGrossWeight,
                cbgInitialStock,
                cbgMeasurement,
                cbgProductName,
                cbgSalePrice,
                cbgUnit,
                clEdit,
                clLoading,
                clTrash,
                ivBack,
                ivEdit,
                ivTrash,
                srlProductDetail,
            )
        }
        // getResourceName turns the id of the first missing view into a readable name for the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
