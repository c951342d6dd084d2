/*
 * Builds the return-item dialog's view binding by inflating its layout and finding each child view
 * by id, and fails fast if any required view is absent. The object is itself the inflater function
 * handed to the dialog fragment's base class, so it takes the same three arguments as a generated
 * binding's inflate method. Lookups run one after another in a fixed order. A single mutable id
 * records the current lookup, so the failure message names the first view that was not found.
 */
package app.vouchers.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentReturnItemDialogBinding

/**
 * Implementing the function type lets this object be passed straight to the base dialog's
 * constructor wherever a binding factory of this shape is expected.
 */
object ReturnItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReturnItemDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentReturnItemDialogBinding {
        // Inflating with attachToRoot false returns the inflated layout root rather than the
        // container, which the cast to ConstraintLayout below relies on. Attaching to the
        // container is done by hand afterwards.
        val view = inflater.inflate(VoucherLayoutIds.fragment_return_item_dialog, container, false)
        if (attachToRoot) {
            // A container is required whenever attachToRoot is true; a null container throws here,
            // before any view lookup runs.
            container!!.addView(view)
        }
        // Holds the id of the view being looked up, reported if it is missing
        var id = VoucherViewIds.appCompatImageButton
        // Each lookup runs only when the previous one succeeded, so whenever control falls through
        // to the throw, id holds the id of the lookup that failed.
        val imageView = ViewBindings.findChildViewById<AppCompatImageButton>(view, id)
        if (imageView != null) {
            id = VoucherViewIds.btnAccept
            val appCompatButton = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (appCompatButton != null) {
                id = VoucherViewIds.btnCancel
                val appCompatButton2 = ViewBindings.findChildViewById<AppCompatButton>(view, id)
                if (appCompatButton2 != null) {
                    id = VoucherViewIds.cbgQuantity
                    var componentBoxGeneric = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
                    if (componentBoxGeneric != null) {
                        // The inflated root must be a ConstraintLayout; any other root type makes
                        // this cast throw ClassCastException.
                        val rootView = view as ConstraintLayout
                        id = VoucherViewIds.clReturnItem
                        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (constraintLayout != null) {
                            id = VoucherViewIds.ivClose
                            var appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                            if (appCompatImageView != null) {
                                id = VoucherViewIds.ivMinus
                                var appCompatImageView2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                if (appCompatImageView2 != null) {
                                    id = VoucherViewIds.ivPlus
                                    var appCompatImageView3 = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                    if (appCompatImageView3 != null) {
                                        id = VoucherViewIds.tvMessageError
                                        var textView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (textView != null) {
                                            id = VoucherViewIds.tvTitle
                                            val textView2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (textView2 != null) {
                                                // Arguments are positional, so their order must
                                                // match the binding constructor's parameter order
                                                // exactly.
                                                return FragmentReturnItemDialogBinding(
                                                    rootView,
                                                    appCompatButton,
                                                    appCompatButton2,
                                                    componentBoxGeneric,
                                                    constraintLayout,
                                                    appCompatImageView,
                                                    appCompatImageView2,
                                                    appCompatImageView3,
                                                    textView
                                                )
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message, so a missing close icon reports the ivClose entry.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
