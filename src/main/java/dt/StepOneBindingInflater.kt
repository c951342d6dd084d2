/*
 * Builds the view binding for the step-one edit dialog by hand: it inflates the layout, attaches
 * it to the parent only on request, then looks up each required child id in order. The first id
 * not found stops inflation with a NullPointerException that names the resource. Eleven of the
 * views found, plus the root, go into PurchaseEditBinding2; the other lookups exist only to
 * enforce that their views are present.
 */
package dt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PurchaseEditBinding2
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.viewbinding.ViewBindings

object StepOneBindingInflater {

    /**
     * Same shape as a generated binding's inflate reference, for callers that take a
     * (LayoutInflater, ViewGroup?, Boolean) factory.
     */
    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> PurchaseEditBinding2 =
        StepOneBindingInflater::inflate

    fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addViewToParent: Boolean
    ): PurchaseEditBinding2 {
        // attachToRoot is false, so the parent only supplies layout params; attaching is left to
        // addViewToParent.
        val root =
            inflater.inflate(
                GarvoNexLayouts.fragment_notebook_purchase_edit_voucher_step_one_dialog,
                viewGroup,
                false
            )

        if (addViewToParent) {
            // addViewToParent with a null viewGroup throws here through !!.
            viewGroup!!.addView(root)
        }

        // Each lookup casts to a nullable type, so a missing id becomes null and goes to
        // missingId, while a view of another class throws ClassCastException.
        val btnContinue = (ViewBindings.findChildViewById(root, GarvoNexIds.btnContinue) as AppCompatButton?)
            ?: return missingId(
                root,
                GarvoNexIds.btnContinue
            )

        val cbgCompanyName = (ViewBindings.findChildViewById(root, GarvoNexIds.cbgCompanyName) as ComponentBoxGeneric?)
            ?: return missingId(
                root,
                GarvoNexIds.cbgCompanyName
            )

        val cbgCorrelativeNumber = (ViewBindings.findChildViewById(root, GarvoNexIds.cbgCorrelativeNumber) as ComponentBoxGeneric?)
            ?: return missingId(
                root,
                GarvoNexIds.cbgCorrelativeNumber
            )

        val cbgDate = (ViewBindings.findChildViewById(root, GarvoNexIds.cbgDate) as ComponentBoxGeneric?)
            ?: return missingId(root, GarvoNexIds.cbgDate)

        val cbgRuc = (ViewBindings.findChildViewById(root, GarvoNexIds.cbgRuc) as ComponentBoxGeneric?)
            ?: return missingId(root, GarvoNexIds.cbgRuc)

        // Some lookups below, such as clHeader and clUpdateData, are not stored; they only make
        // inflation fail when the view is absent.
        val clForm = (ViewBindings.findChildViewById(root, GarvoNexIds.clForm) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clForm)

        (ViewBindings.findChildViewById(root, GarvoNexIds.clHeader) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clHeader)

        (ViewBindings.findChildViewById(root, GarvoNexIds.clUpdateData) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clUpdateData)

        val ivClose = (ViewBindings.findChildViewById(root, GarvoNexIds.ivClose) as AppCompatImageView?)
            ?: return missingId(root, GarvoNexIds.ivClose)

        (ViewBindings.findChildViewById(root, GarvoNexIds.ivPerson) as AppCompatImageView?)
            ?: return missingId(root, GarvoNexIds.ivPerson)

        (ViewBindings.findChildViewById(root, GarvoNexIds.nsPurchaseEdit) as NestedScrollView?)
            ?: return missingId(root, GarvoNexIds.nsPurchaseEdit)

        val pbLoadingNumberRuc = (ViewBindings.findChildViewById(root, GarvoNexIds.pbLoadingNumberRuc) as ProgressBar?)
            ?: return missingId(root, GarvoNexIds.pbLoadingNumberRuc)

        val rvGenericTypeV3 = (ViewBindings.findChildViewById(root, GarvoNexIds.rvGenericTypeV3) as RecyclerView?)
            ?: return missingId(root, GarvoNexIds.rvGenericTypeV3)

        val tvClose = (ViewBindings.findChildViewById(root, GarvoNexIds.tvClose) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvClose)

        val tvMessageError = (ViewBindings.findChildViewById(root, GarvoNexIds.tvMessageError) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvMessageError)

        (ViewBindings.findChildViewById(root, GarvoNexIds.tvPurchaseDocumentData) as AppCompatTextView?)
            ?: return missingId(
                root,
                GarvoNexIds.tvPurchaseDocumentData
            )

        (ViewBindings.findChildViewById(root, GarvoNexIds.tvSupplierCompanyData) as AppCompatTextView?)
            ?: return missingId(
                root,
                GarvoNexIds.tvSupplierCompanyData
            )

        (ViewBindings.findChildViewById(root, GarvoNexIds.tvTitle) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvTitle)

        (ViewBindings.findChildViewById(root, GarvoNexIds.vLine) as View?)
            ?: return missingId(root, GarvoNexIds.vLine)

        // The root must be a ConstraintLayout, and the arguments are positional, so their order
        // has to match PurchaseEditBinding2's constructor.
        return PurchaseEditBinding2(
            root as ConstraintLayout,
            btnContinue,
            cbgCompanyName,
            cbgCorrelativeNumber,
            cbgDate,
            cbgRuc,
            clForm,
            ivClose,
            pbLoadingNumberRuc,
            rvGenericTypeV3,
            tvClose,
            tvMessageError
        )
    }

    /**
     * Returns Nothing, so it fits after ?: return. getResourceName gives the full
     * package:type/name; for an unknown id it throws Resources.NotFoundException instead.
     */
    private fun missingId(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
