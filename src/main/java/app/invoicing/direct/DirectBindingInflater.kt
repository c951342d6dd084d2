/*
 * Builds the view binding for the direct payment screen by hand. It inflates the layout,
 * optionally attaches it to the parent, and then looks up each required child by id in a fixed
 * order. Views that the binding keeps are passed to the FragmentInvoicingDirectBinding
 * constructor. The rest (header, scroll view, progress bar and four text views) are only checked
 * for presence. The first missing view stops the chain and is reported by its resource name. A
 * single shared instance is exposed through the companion.
 */
package app.invoicing.direct

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentInvoicingDirectBinding

/**
 * Inflates the fragment_invoicing_direct layout and binds its views.
 * Throws when a required view is missing from the layout.
 */
class DirectBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicingDirectBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentInvoicingDirectBinding {
        // Inflating with attachToRoot false and adding the view separately keeps the returned view
        // as the layout root itself, which the ConstraintLayout cast below relies on.
        val view = p1.inflate(R.layout.fragment_invoicing_direct, p2, false)
        if (p3) {
            // When asked to attach, the parent must be non-null, or the !! throws a
            // NullPointerException before any lookup runs.
            p2!!.addView(view)
        }
        // id is updated before each lookup, so when a lookup returns null, id still names the view
        // that was missing.
        var id = R.id.btnContinue
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnContinue != null) {
            id = R.id.cbgObservations
            val cbgObservations = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (cbgObservations != null) {
                // The layout root must be a ConstraintLayout; any other root fails this cast with
                // a ClassCastException rather than the missing-view error.
                val rootView = view as ConstraintLayout
                id = R.id.clHeader
                // The header, like the scroll view, progress bar and the step and title text
                // views, must exist but is not stored in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.clLoading
                    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (clLoading != null) {
                        id = R.id.cwpWayPay
                        val cwpWayPay = ViewBindings.findChildViewById<ComponentWayToPay>(view, id)
                        if (cwpWayPay != null) {
                            id = R.id.ivBack
                            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                            if (ivBack != null) {
                                id = R.id.nestedScrollView
                                if (ViewBindings.findChildViewById<NestedScrollView>(view, id) != null) {
                                    id = R.id.pbLoading
                                    if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                        id = R.id.rvPaymentMethods
                                        val rvPaymentMethods = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (rvPaymentMethods != null) {
                                            id = R.id.tvStep
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.tvTitle
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = R.id.tvTitleTotal
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = R.id.tvTitleVoucher
                                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                            id = R.id.tvTotal
                                                            val tvTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                            if (tvTotal != null) {
                                                                // This is reached only when all fourteen lookups
                                                                // succeed; the binding receives the root plus seven
                                                                // of the children.
                                                                return FragmentInvoicingDirectBinding(
                                                                    rootView,
                                                                    btnContinue,
                                                                    cbgObservations,
                                                                    clLoading,
                                                                    cwpWayPay,
                                                                    ivBack,
                                                                    rvPaymentMethods,
                                                                    tvTotal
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
        // For example, if cwpWayPay is absent, id still equals R.id.cwpWayPay here, so the
        // exception message carries that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
    @JvmField
    val INFLATER: DirectBindingInflater = DirectBindingInflater();
    }
}
