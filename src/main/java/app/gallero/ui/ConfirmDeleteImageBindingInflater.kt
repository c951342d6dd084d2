/*
 * Builds the binding for the confirm-delete-image dialog: it inflates the layout, attaches it to
 * the parent only on request, then checks the required children in a fixed order. As a
 * three-argument function object it serves as the binding factory passed to BaseDialogFragment.
 * Only the root, the two buttons and the close icon enter the binding; the image button and text
 * view only have to exist.
 */
package app.gallero.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import pe.quadeto.gestiona.notebook_products.databinding.FragmentConfirmDeleteImageProductBinding

@Suppress("ObjectLiteralToLambda")
object ConfirmDeleteImageBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentConfirmDeleteImageProductBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentConfirmDeleteImageProductBinding {
        val view = inflater.inflate(LayoutIds.fragment_confirm_delete_image_product, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws through !!, and once added the view
            // stays in the parent even if a later lookup fails.
            parent!!.addView(view)
        }
        // id of the view being looked up, reported if it is missing
        var viewId = ViewIds.appCompatImageButton
        if (ViewBindings.findChildViewById<AppCompatImageButton>(view, viewId) != null) {
            viewId = ViewIds.appCompatTextView
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, viewId) != null) {
                viewId = ViewIds.btnNo
                val btnNo = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                if (btnNo != null) {
                    viewId = ViewIds.btnYes
                    val btnYes = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                    if (btnYes != null) {
                        viewId = ViewIds.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
                        if (ivClose != null) {
                            val rootView = view as ConstraintLayout
                            return FragmentConfirmDeleteImageProductBinding(rootView, btnNo, btnYes, ivClose)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; viewId holds the first missing id in check order,
        // so with btnNo and ivClose both absent the message names btnNo.
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(viewId)}"
        )
    }
}
