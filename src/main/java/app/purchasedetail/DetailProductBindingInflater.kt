/*
 * Inflates the purchase-detail product layout and builds a FormBinding from its children, as a
 * hand-written view binding. invoke inflates the layout, optionally attaches it to the parent
 * itself, then hands the root view to bind. bind looks up each required child by id. The first
 * missing child ends binding through missingChildThrow with a NullPointerException naming the
 * resource. Because the object is a function of (LayoutInflater, ViewGroup?, Boolean), it can be
 * passed wherever such a binding factory is expected.
 */
package app.purchasedetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.jalrovo.R
import app.databinding2.FormBinding

object DetailProductBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FormBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FormBinding {
        // Inflating with attachToRoot false returns the layout's own top view rather than the
        // parent, so bind always receives the layout root. A non-null parent is still used to
        // build the root's layout params.
        val view = inflater.inflate(R.layout.fragment_notebook_purchase_detail_product, parent, false)
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here through
            // the !! operator.
            parent!!.addView(view)
        }
        // The returned binding's root is the same view that may just have been added to the
        // parent.
        return bind(view)
    }

    /**
     * Lookups run in a fixed order and stop at the first missing id, so only that one is reported
     * in the exception.
     */
    private fun bind(rootView: View): FormBinding {
        val ibQuantityMinus = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, R.id.btnMinus)
            ?: missingChildThrow(rootView, R.id.btnMinus)
        val ibQuantityPlus = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, R.id.btnPlus)
            ?: missingChildThrow(rootView, R.id.btnPlus)
        val ibBuyPriceMinus = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, R.id.ibBuyPriceMinus)
            ?: missingChildThrow(rootView, R.id.ibBuyPriceMinus)
        val ibBuyPricePlus = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, R.id.ibBuyPricePlus)
            ?: missingChildThrow(rootView, R.id.ibBuyPricePlus)
        val ibSalePricePlus = ViewBindings.findChildViewById<AppCompatImageButton>(rootView, R.id.ibSalePricePlus)
            ?: missingChildThrow(rootView, R.id.ibSalePricePlus)
        val btnProduct = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btnProduct)
            ?: missingChildThrow(rootView, R.id.btnProduct)
        val btnBackLinearLayout = ViewBindings.findChildViewById<View>(rootView, R.id.btnBackLinearLayout)
            ?: missingChildThrow(rootView, R.id.btnBackLinearLayout)
        val cbgBuyPrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgBuyPrice)
            ?: missingChildThrow(rootView, R.id.cbgBuyPrice)
        val cbgQuantity = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgQuantity)
            ?: missingChildThrow(rootView, R.id.cbgQuantity)
        val cbgSalePrice = ViewBindings.findChildViewById<ComponentBoxGeneric>(rootView, R.id.cbgSalePrice)
            ?: missingChildThrow(rootView, R.id.cbgSalePrice)
        // The layout's top element must be a ConstraintLayout, or this cast throws
        // ClassCastException. Any missing child among the lookups above is reported before this
        // cast is reached.
        val root = rootView as ConstraintLayout
        // Required by the layout, though the binding keeps no reference to it
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clLoading)
            ?: missingChildThrow(rootView, R.id.clLoading)
        val clMainHeader = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clMainHeader)
            ?: missingChildThrow(rootView, R.id.clMainHeader)
        val clProduct = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clProduct)
            ?: missingChildThrow(rootView, R.id.clProduct)
        val clSecondaryHeader = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.clSecondaryHeader)
            ?: missingChildThrow(rootView, R.id.clSecondaryHeader)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivClose)
            ?: missingChildThrow(rootView, R.id.ivClose)
        val ivDot = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.ivDot)
            ?: missingChildThrow(rootView, R.id.ivDot)
        // Required by the layout, though the binding keeps no reference to it
        ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pbLoading)
            ?: missingChildThrow(rootView, R.id.pbLoading)
        val tvBrand = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvBrand)
            ?: missingChildThrow(rootView, R.id.tvBrand)
        val tvProductNameAndMeasurement = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvProductNameAndMeasurement)
            ?: missingChildThrow(rootView, R.id.tvProductNameAndMeasurement)
        // Required by the layout, though the binding keeps no reference to it
        ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvTitleQuantity)
            ?: missingChildThrow(rootView, R.id.tvTitleQuantity)
        val tvUnit = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tvUnit)
            ?: missingChildThrow(rootView, R.id.tvUnit)
        // Arguments are positional and must follow FormBinding's constructor order, not the lookup
        // order: cbgQuantity comes before cbgBuyPrice here, and tvBrand comes last. Swapping two
        // views of the same type would still compile.
        return FormBinding(
            root,
            ibQuantityMinus,
            ibQuantityPlus,
            ibBuyPriceMinus,
            ibBuyPricePlus,
            ibSalePricePlus,
            btnProduct,
            btnBackLinearLayout,
            cbgQuantity,
            cbgBuyPrice,
            cbgSalePrice,
            clMainHeader,
            clProduct,
            clSecondaryHeader,
            ivClose,
            ivDot,
            tvProductNameAndMeasurement,
            tvUnit,
            tvBrand,
        )
    }

    /**
     * The Nothing return type lets each elvis expression above narrow its lookup to a non-null
     * view.
     */
    private fun missingChildThrow(rootView: View, id: Int): Nothing {
        // getResourceName gives the full "package:type/entry" form and throws
        // Resources.NotFoundException for an id that no resource has.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
