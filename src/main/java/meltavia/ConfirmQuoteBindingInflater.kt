/*
 * Inflates the confirm-quote fragment layout and turns it into a HeaderBinding. The layout is
 * first inflated unattached and only added to the container when asked. Each required child view
 * is then checked by ID in a fixed order, and a missing one throws NullPointerException naming its
 * resource. Some views (clActions, clBody, idShadow, ivSummary, pbLoading, tvQuoteWasRegistered,
 * tvTitleQuote) are only checked for presence and are not stored. The root and nine looked-up
 * views go into the binding, and one shared instance is exposed through the companion object.
 */
package meltavia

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
import bindings2.HeaderBinding
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds

/**
 * Implementing the function type lets an instance be called like a function, as in
 * inflater(layoutInflater, parent, false), or passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> HeaderBinding factory is expected.
 */
class ConfirmQuoteBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding {
    // region Public methods
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): HeaderBinding {
        // Passing false stops inflate from attaching the view, while a non-null container is still
        // used to build the root's layout params.
        val root = inflater.inflate(
            LayoutIds.fragment_confirm_invoicing_quote,
            container,
            false,
        )
        // When attachToParent is true, container must not be null, or the !! throws before any
        // view is checked.
        if (attachToParent) container!!.addView(root)

        // Every required view is looked up in layout order; the first missing one aborts inflation.
        var viewId: Int
        // findChildViewById searches the root's descendants. The run block always throws, so the
        // elvis yields a non-null AppCompatImageButton. getResourceName turns the integer ID into
        // a package:type/entry name for the message.
        val btnDownload = ViewBindings.findChildViewById<AppCompatImageButton>(root, ViewIds.btnDownload) ?: run {
            viewId = ViewIds.btnDownload
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val btnGoToNewQuote = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnGoToNewQuote) ?: run {
            viewId = ViewIds.btnGoToNewQuote
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val btnPrint = ViewBindings.findChildViewById<AppCompatImageButton>(root, ViewIds.btnPrint) ?: run {
            viewId = ViewIds.btnPrint
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val btnWhatsapp = ViewBindings.findChildViewById<AppCompatImageButton>(root, ViewIds.btnWhatsapp) ?: run {
            viewId = ViewIds.btnWhatsapp
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }

        // The result is discarded, so this lookup only enforces that the view exists in the
        // layout.
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clActions) ?: run {
            viewId = ViewIds.clActions
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clBody) ?: run {
            viewId = ViewIds.clBody
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading) ?: run {
            viewId = ViewIds.clLoading
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        // Both guidelines are kept because HeaderBinding takes them as constructor arguments.
        val guideline1 = ViewBindings.findChildViewById<Guideline>(root, ViewIds.guideline1) ?: run {
            viewId = ViewIds.guideline1
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val guideline2 = ViewBindings.findChildViewById<Guideline>(root, ViewIds.guideline2) ?: run {
            viewId = ViewIds.guideline2
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }

        // Like clActions and clBody, idShadow, ivSummary, pbLoading, tvQuoteWasRegistered and
        // tvTitleQuote are checked but not passed on.
        ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.idShadow) ?: run {
            viewId = ViewIds.idShadow
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivBack) ?: run {
            viewId = ViewIds.ivBack
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivSummary) ?: run {
            viewId = ViewIds.ivSummary
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }

        ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading) ?: run {
            viewId = ViewIds.pbLoading
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvNumberCode) ?: run {
            viewId = ViewIds.tvNumberCode
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvQuoteWasRegistered) ?: run {
            viewId = ViewIds.tvQuoteWasRegistered
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }
        ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitleQuote) ?: run {
            viewId = ViewIds.tvTitleQuote
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(viewId)}",
            )
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
        // arguments are positional, so their order must match HeaderBinding's constructor
        // parameters.
        return HeaderBinding(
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
    // endregion Public methods

    companion object {
        /**
         * Sharing one instance is possible because the class has no fields and each call builds a
         * fresh binding.
         */
        val inflater = ConfirmQuoteBindingInflater()
    }
}
