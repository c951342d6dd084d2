/*
 * Builds the view binding for the payment-type screen. It inflates the layout, attaches it to a
 * parent only if asked, and then checks that seven child ids exist before it makes the binding.
 * The constructor is private, so the shared instance in the companion is the only one, and callers
 * use it as a three-argument function.
 */
package invoicing.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentInvoicingPaymentTypeBinding
import support.ViewSupport

/**
 * Inflates `fragment_invoicing_payment_type` into a [FragmentInvoicingPaymentTypeBinding].
 *
 * Every required child view is looked up in order; the first missing one ends the inflation
 * with a [NullPointerException] naming its resource.
 */
internal class InvoicingPaymentBindingInflater private constructor() :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoicingPaymentTypeBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentInvoicingPaymentTypeBinding {
        // With attachToParent set to false, the inflater returns the root of the inflated layout
        // rather than the parent. The lookups below therefore search only this layout, and any
        // attaching is done by hand next.
        val fragment = inflater.inflate(
            InvoicingLayouts.fragment_invoicing_payment_type,
            parent,
            false,
        )
        if (attachToParent) {
            // When attaching is requested, parent must be non-null; otherwise `!!` throws here,
            // before any view is checked.
            parent!!.addView(fragment)
        }
        // id is reassigned just before each lookup, so when a check fails it still holds the id
        // that was not found, and that id feeds the message at the end.
        var id = InvoicingIds.clHeader
        if (ViewSupport.findChildViewById<ConstraintLayout>(fragment, id) != null) {
            id = InvoicingIds.clLoading
            val clLoading = ViewSupport.findChildViewById<ConstraintLayout>(fragment, id)
            if (clLoading != null) {
                id = InvoicingIds.ivBack
                val ivBack = ViewSupport.findChildViewById<AppCompatImageView>(fragment, id)
                if (ivBack != null) {
                    id = InvoicingIds.pbLoading
                    if (ViewSupport.findChildViewById<ProgressBar>(fragment, id) != null) {
                        id = InvoicingIds.tvStep
                        if (ViewSupport.findChildViewById<AppCompatTextView>(fragment, id) != null) {
                            id = InvoicingIds.tvTitle
                            if (ViewSupport.findChildViewById<AppCompatTextView>(fragment, id) != null) {
                                id = InvoicingIds.tvTitleVoucher
                                if (ViewSupport.findChildViewById<AppCompatTextView>(fragment, id) != null) {
                                    // Only clLoading and ivBack are kept in the binding; the other
                                    // five views only have to exist. The root is cast to
                                    // ConstraintLayout, so a layout with another root type fails
                                    // with ClassCastException.
                                    return FragmentInvoicingPaymentTypeBinding(
                                        fragment as ConstraintLayout,
                                        clLoading,
                                        ivBack,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if tvStep is absent,
        // id is still tvStep, and its resource name goes into the message.
        val resourceName = fragment.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val INFLATE = InvoicingPaymentBindingInflater()
    }
}
