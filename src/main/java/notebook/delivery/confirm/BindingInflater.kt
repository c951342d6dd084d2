/*
 * Inflates the delivery-confirm layout and wraps its child views in a JalbeViaConfirmBinding. It
 * takes the three inflate arguments (inflater, parent, attach flag) as untyped values and casts
 * them. Views are looked up one by one in a fixed order, and the first one missing stops the
 * search. The id of that view is then reported in a NullPointerException. Several views are only
 * checked for presence and are not passed to the binding.
 */
package notebook.delivery.confirm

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
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import ui.layout.bindings.JalbeViaConfirmBinding

/**
 * Each argument is cast on entry, so anything other than a LayoutInflater, a ViewGroup or null,
 * and a Boolean throws ClassCastException.
 */
object BindingInflater : (Any?, Any?, Any?) -> Any {
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        val layoutInflater = inflater as LayoutInflater
        val group = parent as ViewGroup?
        val root = layoutInflater.inflate(JalbeViaLayoutIds.fragment_notebook_delivery_confirm, group, false)

        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout params and attaching happens here. With the flag true, group must be non-null or
        // the !! throws.
        if (attachToParent as Boolean) {
            group!!.addView(root)
        }

        // Id of the view currently looked up; reported if that view is missing.
        var missingId = JalbeViaViewIds.btnDownload
        // Each lookup either yields a view or leaves the block through return@run, with missingId
        // still holding the id just tried. Only a full pass reaches the return at the end, and
        // that return exits invoke itself.
        run {
            val btnDownload = ViewBindings.findChildViewById<AppCompatImageButton>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.btnGoDelivery
            val btnGoDelivery = ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.btnPrint
            val btnPrint = ViewBindings.findChildViewById<AppCompatImageButton>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.btnWhatsapp
            val btnWhatsapp = ViewBindings.findChildViewById<AppCompatImageButton>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.clActions
            // clActions, constraintLayout2, idShadow, ivSummary, pbLoading and tvTitleSummarySale
            // must exist, but their views are discarded.
            ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.constraintLayout2
            ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.guideline1
            val guideline1 = ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.guideline2
            val guideline2 = ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.idShadow
            ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.ivBack
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.ivSummary
            ViewBindings.findChildViewById<AppCompatImageView>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.tvDescriptionDelivery
            val tvDescriptionDelivery = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.tvNumberCode
            val tvNumberCode = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = JalbeViaViewIds.tvTitleSummarySale
            ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run

            // The root must itself be a ConstraintLayout or this cast throws. The arguments must
            // stay in the binding constructor's order.
            return JalbeViaConfirmBinding(
                root as ConstraintLayout,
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
        // For example, if btnPrint is absent, missingId still equals JalbeViaViewIds.btnPrint, and
        // the message carries that resource's full name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
