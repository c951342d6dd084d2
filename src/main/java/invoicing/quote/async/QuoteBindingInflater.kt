/*
 * Inflates the quote payment layout and builds a PaymentBinding from it, failing fast when any
 * expected child is absent. The object is itself a function of inflater, parent and attach flag,
 * so it can be passed wherever a binding factory of that shape is expected. Each lookup goes
 * through requireId, which throws with the resource name of the first missing view. The found
 * views are then handed positionally to the binding constructor.
 */
package invoicing.quote.async

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.bindings2.PaymentBinding
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay

/**
 * The object holds no state, so one shared instance serves every inflation.
 */
internal object QuoteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PaymentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PaymentBinding {
        // Inflating with attach false returns the layout root itself; passing true would return
        // the parent instead, which the root cast below relies on not happening.
        val view = inflater.inflate(InvoicingLayouts.fragment_invoicing_quote, parent, false)
        // Attaching by hand keeps the returned value as the layout root. If attachToParent is true
        // and parent is null, this line throws.
        if (attachToParent) parent!!.addView(view)
        // Every required child is checked in layout order, including those the binding does not keep
        val btnContinue: AppCompatButton = view.requireId(InvoicingIds.btnContinue)
        val cbgInitialAmount: ComponentBoxGeneric = view.requireId(InvoicingIds.cbgInitialAmount)
        val cbgNumberQuotes: ComponentBoxGeneric = view.requireId(InvoicingIds.cbgNumberQuotes)
        val cbgObservations: ComponentBoxGeneric = view.requireId(InvoicingIds.cbgObservations)
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It
        // comes after the first four lookups, so a missing button or box is reported before a
        // wrong root type.
        val rootView = view as ConstraintLayout
        // The result is discarded; the call only asserts that the view exists.
        view.requireId<ConstraintLayout>(InvoicingIds.clFormByQuote)
        view.requireId<ConstraintLayout>(InvoicingIds.clHeader)
        val clLoading: ConstraintLayout = view.requireId(InvoicingIds.clLoading)
        val clLoadingQuotes: ConstraintLayout = view.requireId(InvoicingIds.clLoadingQuotes)
        val clPayments: ConstraintLayout = view.requireId(InvoicingIds.clPayments)
        val cwpWayPay: ComponentWayToPay = view.requireId(InvoicingIds.cwpWayPay)
        val ivBack: AppCompatImageView = view.requireId(InvoicingIds.ivBack)
        view.requireId<NestedScrollView>(InvoicingIds.nsvQuote)
        view.requireId<ProgressBar>(InvoicingIds.pbLoading)
        view.requireId<ProgressBar>(InvoicingIds.pbLoadingQuotes)
        val rvPaymentMethods: RecyclerView = view.requireId(InvoicingIds.rvPaymentMethods)
        val rvPaymentQuotes: RecyclerView = view.requireId(InvoicingIds.rvPaymentQuotes)
        view.requireId<AppCompatTextView>(InvoicingIds.tvPaymentVerification)
        view.requireId<AppCompatTextView>(InvoicingIds.tvStep)
        view.requireId<AppCompatTextView>(InvoicingIds.tvTitle)
        view.requireId<AppCompatTextView>(InvoicingIds.tvTitleTotal)
        view.requireId<AppCompatTextView>(InvoicingIds.tvTitleVoucher)
        val tvTotal: AppCompatTextView = view.requireId(InvoicingIds.tvTotal)
        // Only the views kept as fields are exposed, and the root is the inflated view itself.
        // PaymentBinding is a Java class: its arguments go by position (root, button, the three
        // boxes, the three layouts, way to pay, back icon, the two lists, total).
        return PaymentBinding(
            rootView,
            btnContinue,
            cbgInitialAmount,
            cbgNumberQuotes,
            cbgObservations,
            clLoading,
            clLoadingQuotes,
            clPayments,
            cwpWayPay,
            ivBack,
            rvPaymentMethods,
            rvPaymentQuotes,
            tvTotal
        )
    }
}

// Finds a required child view or fails with the missing view's resource name
private inline fun <reified T : View> View.requireId(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
