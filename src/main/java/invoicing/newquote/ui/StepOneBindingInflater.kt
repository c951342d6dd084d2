/*
 * Builds the step-one quote binding by hand: it inflates the layout detached, optionally adds it
 * to the container, and looks up each view by id. Lookups fail fast with the missing view's
 * resource name, so a layout change surfaces at inflation rather than at first use. Some views are
 * only checked for presence and never stored; the rest, plus the root, go into the binding.
 */
package invoicing.newquote.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings2.InvoicingQuoteStepOneBinding
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * Function object with the same shape as a binding's inflate: inflater, optional parent and attach
 * flag.
 */
internal class StepOneBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> InvoicingQuoteStepOneBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): InvoicingQuoteStepOneBinding {

        // Inflated with attachToRoot false, so the container only supplies layout parameters;
        // attaching happens explicitly below.
        val __view = inflater.inflate(LayoutIds.fragment_invoicing_quote_step_one, container, false)

        if (attach) {
            // Attaching needs a container: attach set to true with a null container throws here.
            container!!.addView(__view)
        }

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun <T : View> required(id: Int): T =
            __view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + __view.resources.getResourceName(id))

        val btnContinue = required<AppCompatButton>(ViewIds.btnContinue)
        val cbgAddress = required<ComponentBoxGeneric>(ViewIds.cbgAddress)
        val cbgClientName = required<ComponentBoxGeneric>(ViewIds.cbgClientName)
        val cbgDocumentNumber = required<ComponentBoxGeneric>(ViewIds.cbgDocumentNumber)
        val cbgEmail = required<ComponentBoxGeneric>(ViewIds.cbgEmail)
        val cbgObservations = required<ComponentBoxGeneric>(ViewIds.cbgObservations)
        val cbgPhone = required<ComponentBoxGeneric>(ViewIds.cbgPhone)
        // Views without a binding field are still required, so removing them from the layout
        // breaks inflation.
        required<ConstraintLayout>(ViewIds.clHeader)
        val clLoading = required<ConstraintLayout>(ViewIds.clLoading)
        val ivClose = required<AppCompatImageView>(ViewIds.ivClose)
        required<ProgressBar>(ViewIds.pbLoading)
        val rvDocumentNumbers = required<RecyclerView>(ViewIds.rvDocumentNumbers)
        required<AppCompatTextView>(ViewIds.tvAddresseeData)
        required<AppCompatTextView>(ViewIds.tvClientData)
        val tvClientName = required<AppCompatTextView>(ViewIds.tvClientName)
        val tvDocumentNumbers = required<AppCompatTextView>(ViewIds.tvDocumentNumbers)
        required<AppCompatTextView>(ViewIds.tvTitleQuote)

        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException.
        return InvoicingQuoteStepOneBinding(
            root = __view as ConstraintLayout,
            btnContinue = btnContinue,
            cbgAddress = cbgAddress,
            cbgClientName = cbgClientName,
            cbgDocumentNumber = cbgDocumentNumber,
            cbgEmail = cbgEmail,
            cbgObservations = cbgObservations,
            cbgPhone = cbgPhone,
            clLoading = clLoading,
            ivClose = ivClose,
            rvDocumentNumbers = rvDocumentNumbers,
            tvClientName = tvClientName,
            tvDocumentNumbers = tvDocumentNumbers
        )
    }
}
