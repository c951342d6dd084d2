/*
 * Inflates the voucher confirmation layout and builds a ConfirmVoucherBinding from it, failing
 * fast if any expected child view is absent. The single invoke method inflates the root and
 * attaches it if asked. It then looks up each view id in a fixed order, with each lookup nested
 * inside the success of the one before. A shared id variable tracks the lookup in progress, so the
 * exception names the first missing view. The companion exposes one instance that can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> ConfirmVoucherBinding function is expected.
 */
package app.calrato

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
import app.ui.bindings2.ConfirmVoucherBinding
import app.invoicing.newvoucher.InvoicingIds
import app.invoicing.newvoucher.InvoicingLayouts

/**
 * Implemented as a Function3, so an instance can be invoked like a function with the inflater, the
 * optional parent and the attach flag; it holds no state, so repeated calls share nothing.
 */
class ConfirmVoucherBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ConfirmVoucherBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ConfirmVoucherBinding {
        // Inflates with attachToRoot false even when attaching is requested, so that the root is
        // returned rather than the parent; passing parent still lets the root's layout parameters
        // be resolved against it.
        val root: View = layoutInflater.inflate(InvoicingLayouts.fragment_calrato, parent, false)
        // When attachToParent is true the parent must be non-null: with a null parent the !!
        // throws a NullPointerException before any view lookup happens.
        if (attachToParent)
            parent!!.addView(root)
        // Id of the view being looked up, reported if it is missing
        var id: Int = InvoicingIds.btnDownload
        // Every lookup searches the inflated root's subtree; a null result skips all remaining
        // lookups and falls through to the throw at the end.
        val btnDownload: AppCompatImageButton? = ViewBindings.findChildViewById(root, id)
        if (btnDownload != null) {
            id = InvoicingIds.btnLinkDeliveryModuler
            val btnLinkDeliveryModuler: AppCompatButton? = ViewBindings.findChildViewById(root, id)
            if (btnLinkDeliveryModuler != null) {
                id = InvoicingIds.btnNewVoucher
                val btnNewVoucher: AppCompatButton? = ViewBindings.findChildViewById(root, id)
                if (btnNewVoucher != null) {
                    id = InvoicingIds.btnPrint
                    val btnPrint: AppCompatImageButton? = ViewBindings.findChildViewById(root, id)
                    if (btnPrint != null) {
                        id = InvoicingIds.btnWhatsapp
                        val btnWhatsapp: AppCompatImageButton? = ViewBindings.findChildViewById(root, id)
                        if (btnWhatsapp != null) {
                            id = InvoicingIds.clActions
                            // This and the following lookups must also succeed for a binding to be
                            // returned, including views that the constructor call below does not
                            // receive, so a missing one still raises the exception.
                            val clActions: ConstraintLayout? = ViewBindings.findChildViewById(root, id)
                            if (clActions != null) {
                                id = InvoicingIds.clBody
                                val clBody: ConstraintLayout? = ViewBindings.findChildViewById(root, id)
                                if (clBody != null) {
                                    id = InvoicingIds.clLoading
                                    val clLoading: ConstraintLayout? = ViewBindings.findChildViewById(root, id)
                                    if (clLoading != null) {
                                        id = InvoicingIds.guideline1
                                        val guideline1: Guideline? = ViewBindings.findChildViewById(root, id)
                                        if (guideline1 != null) {
                                            id = InvoicingIds.guideline2
                                            val guideline2: Guideline? = ViewBindings.findChildViewById(root, id)
                                            if (guideline2 != null) {
                                                id = InvoicingIds.idShadow
                                                val idShadow: AppCompatImageView? = ViewBindings.findChildViewById(root, id)
                                                if (idShadow != null) {
                                                    id = InvoicingIds.ivBack
                                                    val ivBack: AppCompatImageView? = ViewBindings.findChildViewById(root, id)
                                                    if (ivBack != null) {
                                                        id = InvoicingIds.ivSummary
                                                        val ivSummary: AppCompatImageView? = ViewBindings.findChildViewById(root, id)
                                                        if (ivSummary != null) {
                                                            id = InvoicingIds.pbLoading
                                                            val pbLoading: ProgressBar? = ViewBindings.findChildViewById(root, id)
                                                            if (pbLoading != null) {
                                                                id = InvoicingIds.tvNumberCode
                                                                val tvNumberCode: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                                                if (tvNumberCode != null) {
                                                                    id = InvoicingIds.tvSaleWasRegistered
                                                                    val tvSaleWasRegistered: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                                                    if (tvSaleWasRegistered != null) {
                                                                        id = InvoicingIds.tvTitleSummarySale
                                                                        val tvTitleSummarySale: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                                                        if (tvTitleSummarySale != null) {
                                                                            id = InvoicingIds.tvVoucherType
                                                                            val tvVoucherType: AppCompatTextView? = ViewBindings.findChildViewById(root, id)
                                                                            if (tvVoucherType != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is cast to ConstraintLayout, so a layout
                                                                                // whose top element is another view type fails here
                                                                                // with a ClassCastException.
                                                                                return ConfirmVoucherBinding(root as ConstraintLayout,
                                                                                        btnDownload, btnLinkDeliveryModuler, btnNewVoucher, btnPrint, btnWhatsapp, clLoading, guideline1, guideline2, ivBack, ivSummary, tvNumberCode, tvVoucherType)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id still holds that lookup's value: for
        // example, if btnPrint is absent, id was last set to InvoicingIds.btnPrint and the message
        // shows that view's resource name.
        throw NullPointerException("Missing required view with ID: ${(root.resources.getResourceName(id))}")
    }

    /**
     * One shared instance; since the class has no fields, the same object can serve every
     * inflation.
     */
    companion object {
        @JvmField
        val inflater: ConfirmVoucherBindingInflater = ConfirmVoucherBindingInflater()
    }
}
