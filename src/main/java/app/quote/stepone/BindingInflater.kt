/*
 * Inflates the quote step-one layout and builds its binding object, as a three-argument function
 * that can be passed wherever an inflate function is expected. The layout is inflated unattached
 * and added to the parent only when asked. Each required child is then looked up by id in a fixed
 * order, and `id` is updated before every lookup. The first lookup that returns null leaves the
 * labeled block with `id` still naming that view, and the method throws a NullPointerException
 * with its resource name.
 */
package app.quote.stepone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.delivery.binding.FragmentTelneRelStepOneBinding
import notebook.newquote.TelneRelIds
import notebook.newquote.TelneRelLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

object BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTelneRelStepOneBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTelneRelStepOneBinding {
        // Inflating with attach set to false lets the root be checked and added by hand below, so
        // the returned root is the inflated layout itself and not the parent.
        val root = inflater.inflate(TelneRelLayouts.fragment_notebook_quote_step_one, parent, false)
        if (attachToParent) {
            // With attachToParent true and a null parent, the `!!` throws a NullPointerException
            // before any view lookup.
            parent!!.addView(root)
        }
        // Holds the id of the lookup in progress, so that after a failed lookup the error message
        // below can name the missing view.
        var id = TelneRelIds.btnContinue
        // Leaves the block as soon as a required view is missing
        run missing@{
            val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, id) ?: return@missing
            id = TelneRelIds.cbgAddress
            val cbgAddress = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.cbgClientName
            val cbgClientName = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.cbgDocumentNumber
            val cbgDocumentNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.cbgEmail
            val cbgEmail = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.cbgObservations
            val cbgObservations = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.cbgPhone
            val cbgPhone = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id) ?: return@missing
            id = TelneRelIds.clHeader
            // Only checked for presence: this view must exist, but it is not passed to the
            // binding.
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@missing
            id = TelneRelIds.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@missing
            id = TelneRelIds.ivClose
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@missing
            id = TelneRelIds.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(root, id) ?: return@missing
            id = TelneRelIds.rvDocumentNumbers
            val rvDocumentNumbers = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@missing
            id = TelneRelIds.tvAddresseeData
            ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@missing
            id = TelneRelIds.tvClientData
            ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@missing
            id = TelneRelIds.tvClientName
            val tvClientName = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@missing
            id = TelneRelIds.tvDocumentNumbers
            val tvDocumentNumbers = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@missing
            id = TelneRelIds.tvTitleQuote
            ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@missing
            // Returning here leaves invoke itself, so the throw below runs only when a lookup
            // failed; the cast expects the layout root to be a ConstraintLayout.
            return FragmentTelneRelStepOneBinding(
                root as ConstraintLayout,
                btnContinue,
                cbgAddress,
                cbgClientName,
                cbgDocumentNumber,
                cbgEmail,
                cbgObservations,
                cbgPhone,
                clLoading,
                ivClose,
                rvDocumentNumbers,
                tvClientName,
                tvDocumentNumbers,
            )
        }
        // At this point `id` is the first id whose lookup returned null, because every later
        // assignment was never reached.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
