/*
 * Builds the product-to-inventory dialog's view binding by hand: it inflates the layout, attaches
 * it only when asked, then looks up six child views by id and fails fast if any is absent. Only
 * the root and the three clickable views go into the binding; the image and the two text views are
 * checked and then dropped. The object is itself the three-argument factory function that the
 * dialog fragment hands to its base class.
 */
package app.purchase.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding2.FragmentProductToInventoryDialogBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

import androidx.viewbinding.ViewBindings

object ProductToInventoryDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductToInventoryDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentProductToInventoryDialogBinding {

        // Inflation never attaches here, so the returned view is always the inflated layout itself
        // rather than the parent; attaching is done by hand below.
        val root = inflater.inflate(GarvoNexLayouts.fragment_product_to_inventory_dialog, parent, false)

        if (attachToParent) {
            // If attachToParent is true while parent is null, the !! throws NullPointerException.
            parent!!.addView(root)
        }

        // The cast to a nullable type yields null only when the id is absent; a view with this id
        // but of another class throws ClassCastException instead of reaching the elvis message.
        val btnNot = ViewBindings.findChildViewById<View>(root, GarvoNexIds.btnNot) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.btnNot))

        val btnYesContinue = ViewBindings.findChildViewById<View>(root, GarvoNexIds.btnYesContinue) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.btnYesContinue))

        val ivClose = ViewBindings.findChildViewById<View>(root, GarvoNexIds.ivClose) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.ivClose))

        // the remaining views are only required to be present
        ViewBindings.findChildViewById<View>(root, GarvoNexIds.ivImage) as AppCompatImageButton?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.ivImage))

        ViewBindings.findChildViewById<View>(root, GarvoNexIds.tvMessage) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.tvMessage))

        ViewBindings.findChildViewById<View>(root, GarvoNexIds.tvTitle) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.tvTitle))

        // This cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
        return FragmentProductToInventoryDialogBinding(
            root as ConstraintLayout,
            btnNot,
            btnYesContinue,
            ivClose,
        )
    }
}
