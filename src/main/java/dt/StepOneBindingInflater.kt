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
import v2.d_2

/**
 * Builds PurchaseEditBinding2 for the step-one layout by hand. Every id looked up must exist in
 * that layout or inflation throws.
 */
object StepOneBindingInflater {

    /**
     * Same shape as a generated Binding::inflate, so it can be passed where that lambda is
     * expected.
     */
    val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> PurchaseEditBinding2 =
        StepOneBindingInflater::inflate

    fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        addViewToParent: Boolean
    ): PurchaseEditBinding2 {
        // Inflated with attachToRoot false so the parent's layout params apply. Attaching is done
        // explicitly below.
        val root =
            inflater.inflate(
                GarvoNexLayouts.fragment_notebook_purchase_edit_voucher_step_one_dialog,
                viewGroup,
                false
            )

        if (addViewToParent) {
            // addViewToParent true requires a non-null viewGroup, or this throws.
            viewGroup!!.addView(root)
        }

        val btnContinue = (d_2.l(root, GarvoNexIds.btnContinue) as AppCompatButton?)
            ?: return missingId(
                root,
                GarvoNexIds.btnContinue
            )

        val cbgCompanyName = (d_2.l(root, GarvoNexIds.cbgCompanyName) as ComponentBoxGeneric?)
            ?: return missingId(
                root,
                GarvoNexIds.cbgCompanyName
            )

        val cbgCorrelativeNumber = (d_2.l(root, GarvoNexIds.cbgCorrelativeNumber) as ComponentBoxGeneric?)
            ?: return missingId(
                root,
                GarvoNexIds.cbgCorrelativeNumber
            )

        val cbgDate = (d_2.l(root, GarvoNexIds.cbgDate) as ComponentBoxGeneric?)
            ?: return missingId(root, GarvoNexIds.cbgDate)

        val cbgRuc = (d_2.l(root, GarvoNexIds.cbgRuc) as ComponentBoxGeneric?)
            ?: return missingId(root, GarvoNexIds.cbgRuc)

        // Several ids are only checked, not kept: clHeader, clUpdateData, ivPerson,
        // nsPurchaseEdit, tvPurchaseDocumentData, tvSupplierCompanyData, tvTitle and vLine. A
        // layout without them still fails.
        val clForm = (d_2.l(root, GarvoNexIds.clForm) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clForm)

        (d_2.l(root, GarvoNexIds.clHeader) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clHeader)

        (d_2.l(root, GarvoNexIds.clUpdateData) as ConstraintLayout?)
            ?: return missingId(root, GarvoNexIds.clUpdateData)

        val ivClose = (d_2.l(root, GarvoNexIds.ivClose) as AppCompatImageView?)
            ?: return missingId(root, GarvoNexIds.ivClose)

        (d_2.l(root, GarvoNexIds.ivPerson) as AppCompatImageView?)
            ?: return missingId(root, GarvoNexIds.ivPerson)

        (d_2.l(root, GarvoNexIds.nsPurchaseEdit) as NestedScrollView?)
            ?: return missingId(root, GarvoNexIds.nsPurchaseEdit)

        val pbLoadingNumberRuc = (d_2.l(root, GarvoNexIds.pbLoadingNumberRuc) as ProgressBar?)
            ?: return missingId(root, GarvoNexIds.pbLoadingNumberRuc)

        val rvGenericTypeV3 = (d_2.l(root, GarvoNexIds.rvGenericTypeV3) as RecyclerView?)
            ?: return missingId(root, GarvoNexIds.rvGenericTypeV3)

        val tvClose = (d_2.l(root, GarvoNexIds.tvClose) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvClose)

        val tvMessageError = (d_2.l(root, GarvoNexIds.tvMessageError) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvMessageError)

        (d_2.l(root, GarvoNexIds.tvPurchaseDocumentData) as AppCompatTextView?)
            ?: return missingId(
                root,
                GarvoNexIds.tvPurchaseDocumentData
            )

        (d_2.l(root, GarvoNexIds.tvSupplierCompanyData) as AppCompatTextView?)
            ?: return missingId(
                root,
                GarvoNexIds.tvSupplierCompanyData
            )

        (d_2.l(root, GarvoNexIds.tvTitle) as AppCompatTextView?)
            ?: return missingId(root, GarvoNexIds.tvTitle)

        (d_2.l(root, GarvoNexIds.vLine) as View?)
            ?: return missingId(root, GarvoNexIds.vLine)

        // The layout root must be a ConstraintLayout or the cast throws. Argument order must match
        // the PurchaseEditBinding2 constructor.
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
     * Returning Nothing lets this stand on the right of each elvis. The message names the id in
     * package:type/entry form.
     */
    private fun missingId(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
