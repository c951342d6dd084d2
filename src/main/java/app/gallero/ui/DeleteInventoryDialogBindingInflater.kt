/*
 * Builds the binding for the delete-inventory confirmation dialog by inflating its layout,
 * attaching it to the parent only on request, and checking the required children in order: image
 * button, accept button, cancel button, title. The object is a three-argument function used as the
 * dialog's binding factory, and the binding keeps only the root and the two buttons.
 */
package app.gallero.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import pe.quadeto.gestiona.notebook_products.databinding.FragmentDeleteInventoryGalleRoDialogBinding

@Suppress("ObjectLiteralToLambda")
object DeleteInventoryDialogBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeleteInventoryGalleRoDialogBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeleteInventoryGalleRoDialogBinding {
        val view = inflater.inflate(
            LayoutIds.fragment_delete_inventory_notebook_products_dialog,
            parent,
            false
        )
        if (attachToParent) {
            // The !! throws if attachToParent is true with a null parent.
            parent!!.addView(view)
        }
        // id of the view being looked up, reported if it is missing
        var viewId = ViewIds.appCompatImageButton
        if (ViewBindings.findChildViewById<AppCompatImageButton>(view, viewId) != null) {
            viewId = ViewIds.btnAccept
            val btnAccept = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
            if (btnAccept != null) {
                viewId = ViewIds.btnCancel
                val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                if (btnCancel != null) {
                    viewId = ViewIds.tvTitle
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, viewId) != null) {
                        // Throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        val rootView = view as ConstraintLayout
                        return FragmentDeleteInventoryGalleRoDialogBinding(
                            rootView,
                            btnAccept,
                            btnCancel
                        )
                    }
                }
            }
        }
        // viewId names the first child found missing; for example, if btnCancel and tvTitle are
        // both absent the message reports btnCancel.
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                viewId
            )}"
        )
    }
}
