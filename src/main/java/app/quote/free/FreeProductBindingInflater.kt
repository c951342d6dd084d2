/*
 * Builds the free product screen's view binding by hand: it inflates the layout, looks up each
 * required view by id, and throws a NullPointerException naming the first id it can't find. The
 * views it finds are passed by position into a DeliveryBoxesBinding. One shared instance, held in
 * the companion, serves as the inflate function.
 */
package app.quote.free

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.delivery.binding.DeliveryBoxesBinding
import notebook.newquote.TelneRelIds
import notebook.newquote.TelneRelLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/** Inflates the free product screen's layout and binds its required views. */
internal class FreeProductBindingInflater : (LayoutInflater) -> DeliveryBoxesBinding {
    /**
     * Builds a new binding on each call, and only after every lookup below has succeeded.
     */
    override fun invoke(inflater: LayoutInflater): DeliveryBoxesBinding {
        // With a null parent and attachToRoot false the view stays detached, so the caller must
        // attach it. The root's XML layout params are not applied without a parent.
        val rootView = inflater.inflate(TelneRelLayouts.activity_notebook_quote_free_product, null, false)
        val btnPlus = rootView.findViewById<AppCompatButton>(TelneRelIds.btnPlus)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.btnPlus)}")
        val cbgBuyPrice = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgBuyPrice)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgBuyPrice)}")
        val cbgProductName = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgProductName)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgProductName)}")
        val cbgQuantity = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgQuantity)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgQuantity)}")
        val cbgSalePrice = rootView.findViewById<ComponentBoxGeneric>(TelneRelIds.cbgSalePrice)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.cbgSalePrice)}")
        // The root is cast, not looked up, so a layout whose root isn't a ConstraintLayout throws
        // ClassCastException here.
        val clRoot = rootView as ConstraintLayout
        val clHeader = rootView.findViewById<ConstraintLayout>(TelneRelIds.clHeader)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clHeader)}")
        val clLoading = rootView.findViewById<ConstraintLayout>(TelneRelIds.clLoading)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clLoading)}")
        val clProduct = rootView.findViewById<ConstraintLayout>(TelneRelIds.clProduct)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.clProduct)}")
        val ivClose = rootView.findViewById<AppCompatImageView>(TelneRelIds.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.ivClose)}")
        // These three views are only checked for presence. A missing one throws like the others,
        // but none of them is handed to the binding.
        rootView.findViewById<ProgressBar>(TelneRelIds.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.pbLoading)}")
        rootView.findViewById<AppCompatTextView>(TelneRelIds.tvProductNameAndMeasurement)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvProductNameAndMeasurement)}")
        rootView.findViewById<AppCompatTextView>(TelneRelIds.tvSubTitle)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(TelneRelIds.tvSubTitle)}")
        // clRoot is passed twice, as the binding root and as its own field. Arguments are
        // positional and four of them are ComponentBoxGeneric, so swapping two boxes still
        // compiles but wires the wrong box.
        return DeliveryBoxesBinding(
            clRoot,
            btnPlus,
            cbgBuyPrice,
            cbgProductName,
            cbgQuantity,
            cbgSalePrice,
            clRoot,
            clHeader,
            clLoading,
            clProduct,
            ivClose,
        )
    }

    companion object {
        /**
         * The inflater holds no state, so this one instance is reused for every inflation.
         */
        val inflater = FreeProductBindingInflater()
    }
}
