/*
 * Inflates the credit notes fragment layout and wraps its views in a DateListBinding. The binding
 * is exposed through a function reference with the usual view binding inflate signature (inflater,
 * parent, attach). Each required child view is looked up by ID, and a missing one stops inflation
 * with a NullPointerException naming the resource.
 */
package app.creditnote2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.DateListBinding
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.R

internal class CreditNotesBindingInflater private constructor() {

    companion object {

        /**
         * Binding inflater method reference for the credit notes screen.
         */
        internal val BINDING_INFLATER: (LayoutInflater, ViewGroup, Boolean) -> DateListBinding =
            ::inflateCreditNotes

    }

}

private fun inflateCreditNotes(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): DateListBinding {
    // The layout is inflated without attaching, so the root still gets layout params from the
    // parent. It is added to the parent only when the caller asks for that.
    val root = inflater.inflate(R.layout.fragment_credit_notes, parent, false)
    if (attachToParent) {
        parent.addView(root)
    }
    // Returning Nothing lets this helper sit on the right of ?:, so every looked-up view below
    // stays non-null.
    fun malformedView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    // Each lookup searches only the root's direct children by ID, and the first absent view
    // throws. Order matters only for which missing ID gets reported.
    val cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(root, R.id.cfdPeriod) ?: malformedView(R.id.cfdPeriod)
    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading) ?: malformedView(R.id.clLoading)
    val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?: malformedView(R.id.pbLoading)
    val rvCreditNotes = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvCreditNotes) ?: malformedView(R.id.rvCreditNotes)
    val srlCreditNote = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.srlCreditNote) ?: malformedView(R.id.srlCreditNote)
    // The cast requires the layout's root element to be a ConstraintLayout, and a different root
    // type fails here with ClassCastException.
    return DateListBinding(
        root as ConstraintLayout,
        cfdPeriod,
        clLoading,
        rvCreditNotes,
        srlCreditNote,
    )
}
