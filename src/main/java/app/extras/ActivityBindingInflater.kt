/*
 * Builds the view binding for the quote product-detail screen from a LayoutInflater. invoke
 * inflates the layout without a parent and then looks up each child view by id in a fixed order,
 * nesting each check inside the one before it. It returns the binding only when every lookup finds
 * a view. The variable i always holds the id of the latest lookup, so when a view is missing,
 * control falls out of the nesting to the end of invoke, which reports that id's resource name.
 * The shared INSTANCE lets callers pass one function object wherever a LayoutInflater-to-binding
 * function is expected.
 */
package app.extras

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings2.ActivityInvoicingQuoteDetailProductBinding
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.viewbinding.ViewBindings

/**
 * Implements the one-argument function type directly, so an instance is called like a function
 * with a LayoutInflater and keeps no state between calls.
 */
class ActivityBindingInflater : (LayoutInflater) -> ActivityInvoicingQuoteDetailProductBinding {
    /**
     * Ends either by returning a binding whose root is the freshly inflated view or by throwing;
     * the only exit paths are the constructor call and the throw at the end.
     */
    override fun invoke(
        inflate: LayoutInflater
    ): ActivityInvoicingQuoteDetailProductBinding {
        // With a null root and attachToRoot false, the layout's own root view is returned
        // unattached, and its XML layout attributes have no parent to be resolved against until a
        // caller adds it somewhere.
        val view = inflate.inflate(LayoutIds.activity_invoicing_quote_detail_product, null, false)
        // i starts at the first id to check, and each later step reassigns it just before its own
        // lookup, which keeps the error message on the view that failed.
        var i = ViewIds.btnMinus
        // findChildViewById returns null when no view has the id. A view with the id but of
        // another class makes the nullable cast throw ClassCastException before the missing-view
        // message is reached, and the same holds for every lookup below.
        val btnMinus = ViewBindings.findChildViewById(
            view,
            i
        ) as AppCompatImageButton?
        btnMinus?.also {
            // From here each lookup sits inside the previous one's non-null check, so the lookup
            // order is also the order in which failures are reported: with btnMinus present and
            // btnPlus absent, the message names btnPlus.
            i = ViewIds.btnPlus
            val btnPlus: AppCompatImageButton? =
                ViewBindings.findChildViewById(view, i) as AppCompatImageButton?
            if (btnPlus != null) {
                i = ViewIds.btnProduct
                val btnProduct: AppCompatButton? =
                    ViewBindings.findChildViewById(view, i) as AppCompatButton?
                if (btnProduct != null) {
                    // The four ComponentBoxGeneric lookups cast to that component class, so the
                    // layout must declare these ids on views of that type.
                    i = ViewIds.cbgBuyPrice
                    val cbgBuyPrice: ComponentBoxGeneric? =
                        ViewBindings.findChildViewById(view, i) as ComponentBoxGeneric?
                    if (cbgBuyPrice != null) {
                        i = ViewIds.cbgDiscount
                        val cbgDiscount: ComponentBoxGeneric? =
                            ViewBindings.findChildViewById(view, i) as ComponentBoxGeneric?
                        if (cbgDiscount != null) {
                            i = ViewIds.cbgQuantity
                            val cbgQuantity: ComponentBoxGeneric? =
                                ViewBindings.findChildViewById(view, i) as ComponentBoxGeneric?
                            if (cbgQuantity != null) {
                                i = ViewIds.cbgSalePrice
                                val cbgSalePrice: ComponentBoxGeneric? =
                                    ViewBindings.findChildViewById(view, i) as ComponentBoxGeneric?
                                if (cbgSalePrice != null) {
                                    // cbgTotal is the last component box checked before the chain
                                    // moves on to the root and the layout containers.
                                    i = ViewIds.cbgTotal
                                    val cbgTotal: ComponentBoxGeneric? =
                                        ViewBindings.findChildViewById(view, i) as ComponentBoxGeneric?
                                    if (cbgTotal != null) {
                                        // The inflated root itself is cast and kept as clHeader.
                                        // It is not looked up by id and i is left unchanged, so a
                                        // root of another type fails with ClassCastException
                                        // rather than the missing-view message.
                                        val clHeader: ConstraintLayout =
                                            view as ConstraintLayout
                                        // The lookups resume after the root cast; clLoading
                                        // through clSecondaryHeader must be ConstraintLayout
                                        // children.
                                        i = ViewIds.clLoading
                                        val clLoading: ConstraintLayout? =
                                            ViewBindings.findChildViewById(
                                                view,
                                                i
                                            ) as ConstraintLayout?
                                        if (clLoading != null) {
                                            i = ViewIds.clMainHeader
                                            val clMainHeader: ConstraintLayout? =
                                                ViewBindings.findChildViewById(
                                                    view,
                                                    i
                                                ) as ConstraintLayout?
                                            if (clMainHeader != null) {
                                                i = ViewIds.clProduct
                                                val clProduct: ConstraintLayout? =
                                                    ViewBindings.findChildViewById(
                                                        view,
                                                        i
                                                    ) as ConstraintLayout?
                                                if (clProduct != null) {
                                                    i = ViewIds.clSecondaryHeader
                                                    val clSecondaryHeader: ConstraintLayout? =
                                                        ViewBindings.findChildViewById(
                                                            view,
                                                            i
                                                        ) as ConstraintLayout?
                                                    if (clSecondaryHeader != null) {
                                                        // ivClose and ivDot are the two image views the
                                                        // layout must provide, both cast to
                                                        // AppCompatImageView.
                                                        i = ViewIds.ivClose
                                                        val ivClose: AppCompatImageView? =
                                                            ViewBindings.findChildViewById(
                                                                view,
                                                                i
                                                            ) as AppCompatImageView?
                                                        if (ivClose != null) {
                                                            i = ViewIds.ivDot
                                                            val ivDot: AppCompatImageView? =
                                                                ViewBindings.findChildViewById(
                                                                    view,
                                                                    i
                                                                ) as AppCompatImageView?
                                                            if (ivDot != null) {
                                                                // pbLoading, tvQuantity, tvSubtitle, tvTax and
                                                                // tvTitle each have to be present for inflation to
                                                                // succeed, although none of them is among the
                                                                // constructor arguments below.
                                                                i = ViewIds.pbLoading
                                                                val pbLoading: ProgressBar? =
                                                                    ViewBindings.findChildViewById(
                                                                        view,
                                                                        i
                                                                    ) as ProgressBar?
                                                                if (pbLoading != null) {
                                                                    // rvTaxes must be a RecyclerView in the layout; it
                                                                    // is handed on to the binding.
                                                                    i = ViewIds.rvTaxes
                                                                    val rvTaxes: RecyclerView? =
                                                                        ViewBindings.findChildViewById(
                                                                            view,
                                                                            i
                                                                        ) as RecyclerView?
                                                                    if (rvTaxes != null) {
                                                                        // The remaining lookups are all cast to
                                                                        // AppCompatTextView and are checked in this order:
                                                                        // brand, product name and measurement, quantity,
                                                                        // subtitle, tax, the tvTitleSoles view and unit.
                                                                        i = ViewIds.tvBrand
                                                                        val tvBrand: AppCompatTextView? =
                                                                            ViewBindings.findChildViewById(
                                                                                view,
                                                                                i
                                                                            ) as AppCompatTextView?
                                                                        if (tvBrand != null) {
                                                                            i = ViewIds.tvProductNameAndMeasurement
                                                                            val tvProductNameAndMeasurement: AppCompatTextView? =
                                                                                ViewBindings.findChildViewById(
                                                                                    view,
                                                                                    i
                                                                                ) as AppCompatTextView?
                                                                            if (tvProductNameAndMeasurement != null) {
                                                                                i = ViewIds.tvQuantity
                                                                                val tvQuantity: AppCompatTextView? =
                                                                                    ViewBindings.findChildViewById(
                                                                                        view,
                                                                                        i
                                                                                    ) as AppCompatTextView?
                                                                                if (tvQuantity != null) {
                                                                                    i = ViewIds.tvSubTitle
                                                                                    val tvSubtitle: AppCompatTextView? =
                                                                                        ViewBindings.findChildViewById(
                                                                                            view,
                                                                                            i
                                                                                        ) as AppCompatTextView?
                                                                                    if (tvSubtitle != null) {
                                                                                        i = ViewIds.tvTax
                                                                                        val tvTax: AppCompatTextView? =
                                                                                            ViewBindings.findChildViewById(
                                                                                                view,
                                                                                                i
                                                                                            ) as AppCompatTextView?
                                                                                        if (tvTax != null) {
                                                                                            // The local is named tvTitle but looks up
                                                                                            // ViewIds.tvTitleSoles, so a failure at this step
                                                                                            // reports the tvTitleSoles resource.
                                                                                            i = ViewIds.tvTitleSoles
                                                                                            val tvTitle: AppCompatTextView? =
                                                                                                ViewBindings.findChildViewById(
                                                                                                    view,
                                                                                                    i
                                                                                                ) as AppCompatTextView?
                                                                                            if (tvTitle != null) {
                                                                                                // tvUnit is the last check; once it passes, every
                                                                                                // view given to the constructor has been found and
                                                                                                // none of its arguments is null.
                                                                                                i = ViewIds.tvUnit
                                                                                                val tvUnit: AppCompatTextView? =
                                                                                                    ViewBindings.findChildViewById(
                                                                                                        view,
                                                                                                        i
                                                                                                    ) as AppCompatTextView?
                                                                                                if (tvUnit != null) {
                                                                                                    // The root is passed twice: first as the binding's
                                                                                                    // root and again in the clHeader slot. btnMinus, as
                                                                                                    // it, and the other views follow in positional
                                                                                                    // order, so this argument list has to match the
                                                                                                    // binding class's parameter order.
                                                                                                    return ActivityInvoicingQuoteDetailProductBinding(
                                                                                                        clHeader,
                                                                                                        it, btnPlus, btnProduct, cbgBuyPrice, cbgDiscount, cbgQuantity, cbgSalePrice, cbgTotal, clHeader, clLoading, clMainHeader, clProduct, clSecondaryHeader, ivClose, ivDot, rvTaxes, tvBrand, tvProductNameAndMeasurement, tvUnit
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
        // Reached only after some lookup returned null. i then holds that lookup's id, and
        // getResourceName turns it into the package:type/entry form used in the message.
        val resName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resName)
    }

    companion object {
        @JvmField
        val INSTANCE: ActivityBindingInflater = ActivityBindingInflater()
    }
}
