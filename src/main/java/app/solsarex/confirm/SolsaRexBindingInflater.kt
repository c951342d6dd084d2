/*
 * Builds FragmentConfirmSolsaRexBinding by hand: it inflates the confirm layout, looks up each
 * required child by id in a fixed order, and returns the binding once all of them are found. The
 * id variable is updated before every lookup. When any view is missing, the run block exits early
 * and the exception names exactly that id. Some views are looked up only to check that they exist
 * and are not stored in the binding.
 */
package app.solsarex.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentConfirmSolsaRexBinding

// Inflates the confirm screen layout and binds its required views.
object SolsaRexBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmSolsaRexBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentConfirmSolsaRexBinding {
        // The view is inflated unattached and added to parent on the next line only when
        // attachToParent is true; a null parent then throws at the !!.
        val view = inflater.inflate(R.layout.fragment_confirm_remission_guide, parent, false)
        if (attachToParent) parent!!.addView(view)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.btnDownload
        // Any lookup that returns null leaves the block with return@run and falls through to the
        // throw; only a complete set of views reaches the return inside.
        run {
            val btnDownload = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@run
            // Each id is assigned before its lookup so a failure reports that id; moving a lookup
            // without its assignment would report the wrong view.
            id = R.id.btnNewSolsaRex
            val btnNewSolsaRex = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnPrint
            val btnPrint = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@run
            id = R.id.btnWhatsapp
            val btnWhatsapp = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@run
            id = R.id.clActions
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayout2
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.guideline1
            val guideline1 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.guideline2
            val guideline2 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.idShadow
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivSummary
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.tvNumberCode
            val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvSaleWasRegistered
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvTitleSummarySale
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvVoucherType
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The root must be a ConstraintLayout or the cast throws. The nine stored children are
            // passed by position, so their order must match the constructor.
            return FragmentConfirmSolsaRexBinding(
                view as ConstraintLayout,
                btnDownload,
                btnNewSolsaRex,
                btnPrint,
                btnWhatsapp,
                clLoading,
                guideline1,
                guideline2,
                ivBack,
                tvNumberCode
            )
        }
        // Example: if btnPrint is absent, id still holds R.id.btnPrint, and the message names that
        // resource in package:type/entry form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
