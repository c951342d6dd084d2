/*
 * Builds a FragmentConfirmTelneRelBinding by hand, in the shape of a generated view binding. It
 * inflates the confirm layout, attaches it only when asked to, looks up each required child view,
 * and passes the root and the views that the binding constructor takes. Every lookup must succeed,
 * otherwise missingId throws with the missing view's resource name, so the layout and these
 * lookups must stay in step. Because it is an object implementing Function3, it can be passed
 * anywhere an inflate function with that signature is expected.
 */
package app.telnerel.confirm

import android.view.LayoutInflater
import android.view.View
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
import pe.quadeto.gestiona.notebook_new_quote.databinding.FragmentConfirmTelneRelBinding

object FragmentConfirmTelneRelBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentConfirmTelneRelBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentConfirmTelneRelBinding {
        // Inflating with attachToRoot false and adding the view manually makes inflate return the
        // layout's own root rather than the container, which the ConstraintLayout cast at the end
        // relies on.
        val root =
            inflater.inflate(R.layout.fragment_confirm_notebook_quote, container, false)

        if (attachToParent) {
            // A null container means nothing is attached, even when attachToParent is true.
            container?.addView(root)
        }

        // findChildViewById searches the root's descendants. A null result goes to missingId,
        // which returns Nothing, so each of these values is non-null afterwards.
        val btnDownload = ViewBindings.findChildViewById<AppCompatImageButton>(
            root,
            R.id.btnDownload
        )
            ?: missingId(root, R.id.btnDownload)

        val btnGoToNewQuote = ViewBindings.findChildViewById<AppCompatButton>(
            root,
            R.id.btnGoToNewQuote
        )
            ?: missingId(root, R.id.btnGoToNewQuote)

        val btnPrint = ViewBindings.findChildViewById<AppCompatImageButton>(
            root,
            R.id.btnPrint
        )
            ?: missingId(root, R.id.btnPrint)

        val btnWhatsapp = ViewBindings.findChildViewById<AppCompatImageButton>(
            root,
            R.id.btnWhatsapp
        )
            ?: missingId(root, R.id.btnWhatsapp)

        val clActions = ViewBindings.findChildViewById<ConstraintLayout>(
            root,
            R.id.clActions
        )
            ?: missingId(root, R.id.clActions)

        val clBody = ViewBindings.findChildViewById<ConstraintLayout>(
            root,
            R.id.clBody
        )
            ?: missingId(root, R.id.clBody)

        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(
            root,
            R.id.clLoading
        )
            ?: missingId(root, R.id.clLoading)

        val guideline1 = ViewBindings.findChildViewById<Guideline>(
            root,
            R.id.guideline1
        )
            ?: missingId(root, R.id.guideline1)

        val guideline2 = ViewBindings.findChildViewById<Guideline>(
            root,
            R.id.guideline2
        )
            ?: missingId(root, R.id.guideline2)

        val idShadow = ViewBindings.findChildViewById<AppCompatImageView>(
            root,
            R.id.idShadow
        )
            ?: missingId(root, R.id.idShadow)

        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(
            root,
            R.id.ivBack
        )
            ?: missingId(root, R.id.ivBack)

        val ivSummary = ViewBindings.findChildViewById<AppCompatImageView>(
            root,
            R.id.ivSummary
        )
            ?: missingId(root, R.id.ivSummary)

        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(
            root,
            R.id.pbLoading
        )
            ?: missingId(root, R.id.pbLoading)

        val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(
            root,
            R.id.tvNumberCode
        )
            ?: missingId(root, R.id.tvNumberCode)

        val tvQuoteWasRegistered = ViewBindings.findChildViewById<AppCompatTextView>(
            root,
            R.id.tvQuoteWasRegistered,
        )
            ?: missingId(root, R.id.tvQuoteWasRegistered)

        val tvTitleQuote = ViewBindings.findChildViewById<AppCompatTextView>(
            root,
            R.id.tvTitleQuote
        )
            ?: missingId(root, R.id.tvTitleQuote)

        // Besides the root, the constructor receives nine of the views found, in an order that
        // must match its parameters. The cast throws if the layout's root element is not a
        // ConstraintLayout.
        return FragmentConfirmTelneRelBinding(
            root as ConstraintLayout,
            btnDownload,
            btnGoToNewQuote,
            btnPrint,
            btnWhatsapp,
            clLoading,
            guideline1,
            guideline2,
            ivBack,
            tvNumberCode,
        )
    }

    private fun missingId(
        root: View,
        viewId: Int
    ): Nothing {
        // getResourceName yields the package-qualified entry name, so the message identifies the
        // view. It throws Resources.NotFoundException for an ID the resources do not know.
        val name = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

}
