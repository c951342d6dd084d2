/*
 * Builds the purchase-registration warning binding by hand: it inflates the layout, attaches it to
 * the parent only when asked, and checks four child views by id. The register button and close
 * icon go into the binding with the root; the subtitle and title views are only checked for
 * presence. Any missing id throws NullPointerException with the resource name in the message, so a
 * layout change shows up at inflation time.
 */
package app.purchase.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding2.FragmentWarningRegisterPurchaseDialogBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts

import androidx.viewbinding.ViewBindings

object WarningRegisterPurchaseDialogInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWarningRegisterPurchaseDialogBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWarningRegisterPurchaseDialogBinding {

        val root = inflater.inflate(GarvoNexLayouts.fragment_warning_register_purchase_dialog, parent, false)

        // A true attachToParent with a null parent fails at the !! with NullPointerException.
        if (attachToParent) parent!!.addView(root)

        // A view found with this id but of another class throws ClassCastException from the cast
        // rather than the elvis message.
        val btnRegisterPurchase = ViewBindings.findChildViewById<View>(root, GarvoNexIds.btnRegisterPurchase) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.btnRegisterPurchase))

        val ivClose = ViewBindings.findChildViewById<View>(root, GarvoNexIds.ivClose) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.ivClose))

        // the text views are only required to be present
        ViewBindings.findChildViewById<View>(root, GarvoNexIds.tvSubTitle) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.tvSubTitle))

        ViewBindings.findChildViewById<View>(root, GarvoNexIds.tvTitle) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: "
                        + root.getResources()
                    .getResourceName(GarvoNexIds.tvTitle))

        // The root cast requires the layout's top view to be a ConstraintLayout.
        return FragmentWarningRegisterPurchaseDialogBinding(
            root as ConstraintLayout,
            btnRegisterPurchase,
            ivClose,
        )

    }
}
