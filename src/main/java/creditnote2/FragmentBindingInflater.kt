/*
 * Builds the per-item credit note screen's view binding by hand and adds short aliases onto it.
 * invoke inflates the layout, attaches it if asked, then looks up seven child views in a fixed
 * nested order. The first missing view ends the chain, and its id is named in the thrown error.
 * Only five of these views reach the binding; the header, progress bar and title are checked for
 * presence only. The extension properties at the end expose three bound views under other names.
 */
package creditnote2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import app.ui.binding4.FragmentCreditNoteReturnPerItemBinding

/**
 * Inflates the return-per-item credit note layout and binds its required views.
 */
class FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditNoteReturnPerItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCreditNoteReturnPerItemBinding {
        // Inflated with attachToRoot false so the inflated view itself is returned, not the
        // container; attaching is done separately on the next line.
        val view = inflater.inflate(R.layout.fragment_credit_note_return_per_item, container, false)
        // A null container combined with attachToRoot true throws here, before any view is looked
        // up.
        if (attachToRoot) container!!.addView(view)
        // the id looked up last is the one reported when a view is missing
        var id = R.id.btnRegisterCreditNote
        val btnRegisterCreditNote = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnRegisterCreditNote != null) {
            // The layout root must be a RelativeLayout; any other root fails this cast with a
            // ClassCastException instead of the missing-view error.
            val root = view as RelativeLayout
            id = R.id.clHeader
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.clLoading
                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (clLoading != null) {
                    id = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivClose != null) {
                        id = R.id.pbLoading
                        if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                            id = R.id.rvCreditNote
                            val rvCreditNote = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvCreditNote != null) {
                                id = R.id.tvTitleCreditNote
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                    return FragmentCreditNoteReturnPerItemBinding(
                                        root,
                                        btnRegisterCreditNote,
                                        clLoading,
                                        ivClose,
                                        rvCreditNote
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so if clLoading is absent, for example, the message
        // names clLoading rather than any view checked after it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}

// The binding's views under the names the per-item screen reads: the list, the close button and the
// register button.
val FragmentCreditNoteReturnPerItemBinding.recyclerView: RecyclerView get() = rvCreditNote

/**
 * buttonAccept returns the close image view, not a button.
 */
val FragmentCreditNoteReturnPerItemBinding.buttonAccept: AppCompatImageView get() = ivClose

val FragmentCreditNoteReturnPerItemBinding.buttonSave: AppCompatButton get() = btnRegisterCreditNote
