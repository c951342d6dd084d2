/*
 * Builds the ImageDialogBinding for the dialog that offers to delete a product's picture or the
 * product itself. It inflates the layout, attaches it to the parent only when asked, then checks
 * children in order: image button, text view, delete-picture button, delete-product button, close
 * icon. The first two only need to exist; the last three are passed to the binding along with the
 * root. The object is a three-argument function, usable wherever a binding factory of that shape
 * is expected.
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
import app.ui.binding6.ImageDialogBinding

@Suppress("ObjectLiteralToLambda")
object DeleteNotebookImageDialogBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ImageDialogBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ImageDialogBinding {
        val view = inflater.inflate(
            LayoutIds.fragment_delete_notebook_image_product_dialog,
            parent,
            false
        )
        if (attachToParent) {
            // A null parent with attachToParent true throws here through !!, and after this point
            // the view remains in the parent even if a later lookup fails.
            parent!!.addView(view)
        }
        // id of the view being looked up, reported if it is missing
        var viewId = ViewIds.appCompatImageButton
        if (ViewBindings.findChildViewById<AppCompatImageButton>(view, viewId) != null) {
            viewId = ViewIds.appCompatTextView
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, viewId) != null) {
                viewId = ViewIds.btnDeletePicture
                val btnDeletePicture = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                if (btnDeletePicture != null) {
                    viewId = ViewIds.btnDeleteProduct
                    val btnDeleteProduct = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
                    if (btnDeleteProduct != null) {
                        viewId = ViewIds.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
                        if (ivClose != null) {
                            val rootView = view as ConstraintLayout
                            // Binding arguments follow the root: delete-picture button,
                            // delete-product button, then the close icon.
                            // The image dialog's buttons by the click kinds its screen gives them:
                            // delete picture, delete product, close.
                            return ImageDialogBinding(
                                rootView,
                                btnDeletePicture,
                                btnDeleteProduct,
                                ivClose
                            )
                        }
                    }
                }
            }
        }
        // Reports the first missing child in check order, so a missing text view is named even if
        // the close icon is also absent.
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                viewId
            )}"
        )
    }
}
