/*
 * Builds the delivery confirmation view binding by hand: it inflates the fragment layout,
 * optionally attaches it to the container, and then looks up each required child view by id. Any
 * child that is not found aborts the whole build with a NullPointerException whose message names
 * the missing resource, so a binding is never returned partly filled. Some views are looked up
 * only to check they exist and are not handed to the binding. The companion object exposes one
 * shared instance as the factory.
 */
package invoicing.delivery.confirm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import android.widget.ProgressBar
import app.ui.binding5.InvoicingDeliveryConfirmBinding
import invoicing.deliveries.async.InvoicingLayoutIds
import invoicing.deliveries.async.InvoicingViewIds

class DeliveryConfirmBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> InvoicingDeliveryConfirmBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): InvoicingDeliveryConfirmBinding {
        // Inflation never attaches, whatever the flag says; attaching is done by hand on the next
        // line, so the view is added at most once.
        inflater.inflate(InvoicingLayoutIds.fragment_invoicing_delivery_confirm, container, false).run {
            // If `attachToParent` is true with a null container, the `!!` throws before any
            // lookup.
            if (attachToParent) { container!!.addView(this) }
            // `findChildViewById` searches the inflated tree; `getResourceName` puts the full
            // resource name into the error, so the failing id can be read straight from the crash.
            val btnDownload = ViewBindings.findChildViewById<AppCompatImageButton>(this, InvoicingViewIds.btnDownload) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.btnDownload)))
            val btnGoDelivery = ViewBindings.findChildViewById<AppCompatButton>(this, InvoicingViewIds.btnGoDelivery) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.btnGoDelivery)))
            val btnPrint = ViewBindings.findChildViewById<AppCompatImageButton>(this, InvoicingViewIds.btnPrint) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.btnPrint)))
            val btnWhatsapp = ViewBindings.findChildViewById<AppCompatImageButton>(this, InvoicingViewIds.btnWhatsapp) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.btnWhatsapp)))
            // `clActions`, `constraintLayout2`, `idShadow`, `ivSummary`, `pbLoading` and
            // `tvTitleSummarySale` are not passed to the binding, but a missing one still throws,
            // so the layout must contain all of them.
            val clActions = ViewBindings.findChildViewById<ConstraintLayout>(this, InvoicingViewIds.clActions) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.clActions)))
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(this, InvoicingViewIds.clLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.clLoading)))
            val constraintLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(this, InvoicingViewIds.constraintLayout2) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.constraintLayout2)))
            val guideline1 = ViewBindings.findChildViewById<Guideline>(this, InvoicingViewIds.guideline1) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.guideline1)))
            val guideline2 = ViewBindings.findChildViewById<Guideline>(this, InvoicingViewIds.guideline2) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.guideline2)))
            val idShadow = ViewBindings.findChildViewById<AppCompatImageView>(this, InvoicingViewIds.idShadow) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.idShadow)))
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(this, InvoicingViewIds.ivBack) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.ivBack)))
            val ivSummary = ViewBindings.findChildViewById<AppCompatImageView>(this, InvoicingViewIds.ivSummary) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.ivSummary)))
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(this, InvoicingViewIds.pbLoading) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.pbLoading)))
            val tvDescriptionDelivery = ViewBindings.findChildViewById<AppCompatTextView>(this, InvoicingViewIds.tvDescriptionDelivery) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.tvDescriptionDelivery)))
            val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(this, InvoicingViewIds.tvNumberCode) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.tvNumberCode)))
            val tvTitleSummarySale = ViewBindings.findChildViewById<AppCompatTextView>(this, InvoicingViewIds.tvTitleSummarySale) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(
                InvoicingViewIds.tvTitleSummarySale)))
            // The root must be a ConstraintLayout or this cast throws ClassCastException. The
            // arguments are positional, so their order must match the binding constructor's
            // parameters exactly.
            return InvoicingDeliveryConfirmBinding(
                this as ConstraintLayout,
                btnDownload,
                btnGoDelivery,
                btnPrint,
                btnWhatsapp,
                clLoading,
                guideline1,
                guideline2,
                ivBack,
                tvDescriptionDelivery,
                tvNumberCode,
            )
        }
    }

    companion object {
        /**
         * The inflater keeps no fields, so one instance can be shared by every caller.
         */
        val bindingFactory = DeliveryConfirmBindingInflater()
    }
}
