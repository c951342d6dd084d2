/*
 * Wraps the step-one form: a continue button, six input boxes, a loading layout, a close icon, a
 * document number list and two texts, all passed in by the constructor. Extra read-only properties
 * expose the same boxes under two more sets of names. Two further views are not stored at all but
 * looked up in the root on each access. inflate delegates to a new StepOneBindingInflater on every
 * call.
 */
package bindings2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import invoicing.newquote.ui.StepOneBindingInflater
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

/**
 * Holds the views of the fragment_invoicing_quote_step_one layout. StepOneBindingInflater looks
 * them up and builds it by parameter name; inflate goes through it.
 */
class InvoicingQuoteStepOneBinding(
    private val root: ConstraintLayout,
    val btnContinue: AppCompatButton,
    val cbgAddress: ComponentBoxGeneric,
    val cbgClientName: ComponentBoxGeneric,
    val cbgDocumentNumber: ComponentBoxGeneric,
    val cbgEmail: ComponentBoxGeneric,
    val cbgObservations: ComponentBoxGeneric,
    val cbgPhone: ComponentBoxGeneric,
    val clLoading: ConstraintLayout,
    val ivClose: AppCompatImageView,
    val rvDocumentNumbers: RecyclerView,
    val tvClientName: AppCompatTextView,
    val tvDocumentNumbers: AppCompatTextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root

    // The fragment and its handlers read the same boxes under their own names: box* in the fragment, *Box in
    // StepOneEventHandler; clientSearchText is the client name text, containerLayout the loading overlay.
    val boxAddress: ComponentBoxGeneric get() = cbgAddress
    /**
     * Each alias returns the constructor's view, so boxClientName and nameBox are the same object
     * as cbgClientName.
     */
    val boxClientName: ComponentBoxGeneric get() = cbgClientName
    val boxDocumentNumber: ComponentBoxGeneric get() = cbgDocumentNumber
    val boxEmail: ComponentBoxGeneric get() = cbgEmail
    val boxObservations: ComponentBoxGeneric get() = cbgObservations
    val boxPhone: ComponentBoxGeneric get() = cbgPhone
    val addressBox: ComponentBoxGeneric get() = cbgAddress
    val nameBox: ComponentBoxGeneric get() = cbgClientName
    val documentNumberBox: ComponentBoxGeneric get() = cbgDocumentNumber
    val emailBox: ComponentBoxGeneric get() = cbgEmail
    val observationsBox: ComponentBoxGeneric get() = cbgObservations
    val phoneBox: ComponentBoxGeneric get() = cbgPhone
    val clientSearchText: AppCompatTextView get() = tvClientName
    val containerLayout: ConstraintLayout get() = clLoading
    /**
     * Searched again on every read rather than stored, so a layout without this id is not caught
     * when the binding is built.
     */
    val btnScanDocument: AppCompatImageView get() = root.findViewById(R.id.btnScanDocument)
    val btnSearch: AppCompatImageView get() = root.findViewById(R.id.btnSearch)

    companion object {
        // @JvmStatic exposes inflate as a static method, so Java code can call it on the class as
        // it does with the Java bindings.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InvoicingQuoteStepOneBinding =
            StepOneBindingInflater()(inflater, parent, attachToParent)
    }
}
