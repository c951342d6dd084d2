/*
 * Builds a ProductOptionBinding by hand from the fragment_product_option layout. It inflates the
 * layout, attaches the view to the container only when asked, and checks that each required child
 * id exists. A missing child throws with its resource name, so a layout that lacks a view fails
 * here and not later through a null field.
 */
package app.gallero.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.ui.binding6.ProductOptionBinding

object ProductOptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProductOptionBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ProductOptionBinding {
        // Inflates with attach false so the inflated view itself is returned, then adds it
        // manually. When attachToParent is true the container must be non-null, or the !! throws.
        val view = inflater.inflate(LayoutIds.fragment_product_option, container, false)
        if (attachToParent){
            container!!.addView(view)
        }
        val clAddProduct = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.clAddProduct)
            ?: missingView(view, ViewIds.clAddProduct)

        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val constraintLayout = view as ConstraintLayout

        // The result is discarded because the binding does not hold this view; the lookup only
        // asserts that it exists, as do the next two.
        ViewBindings.findChildViewById<AppCompatImageView>(view, ViewIds.ivDownload)
            ?: missingView(view, ViewIds.ivDownload)

        ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.linearLayout)
            ?: missingView(view, ViewIds.linearLayout)

        ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tvAddProduct)
            ?: missingView(view, ViewIds.tvAddProduct)

        val vSpaceStart = ViewBindings.findChildViewById<View>(view, ViewIds.vSpaceStart)
            ?: missingView(view, ViewIds.vSpaceStart)
        val vSpaceTop = ViewBindings.findChildViewById<View>(view, ViewIds.vSpaceTop)
            ?: missingView(view, ViewIds.vSpaceTop)

        // Argument order must match the binding constructor: root, clAddProduct, vSpaceStart,
        // vSpaceTop.
        return ProductOptionBinding(constraintLayout,clAddProduct,vSpaceStart, vSpaceTop)
    }

    /**
     * Returning Nothing lets callers use it after ?:. getResourceName itself throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun missingView(view: View, resViewIdentifierId: Int): Nothing {
        val resourceName = view.resources.getResourceName(resViewIdentifierId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
