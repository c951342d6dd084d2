/*
 * Builds the step two dialog binding from its layout: it inflates the view without attaching it,
 * adds it to the parent only when asked, then looks up each required child by id. A lookup that
 * finds nothing throws a NullPointerException naming the missing resource, so a layout lacking any
 * listed view fails at inflation rather than later. Only the root and seven children are passed to
 * the binding; the remaining lookups act purely as presence checks.
 */
package app.purchase.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.databinding2.GarvoNexEditStepTwoDialogBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

internal object StepTwoDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> GarvoNexEditStepTwoDialogBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GarvoNexEditStepTwoDialogBinding {
        // Inflating with false and adding the view by hand keeps the attach choice in one place;
        // with attachToParent true and a null parent, the !! below throws.
        val view = inflater.inflate(GarvoNexLayouts.fragment_notebook_purchase_edit_voucher_step_two_dialog, parent, false)

        if (attachToParent) {
            parent!!.addView(view)
        }

        // Returns Nothing, so it can sit on the right of ?: and every found view keeps a non-null
        // type.
        fun missingId(id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // Every view of the layout must be present, also those the binding does not keep
        val btnSave = ViewBindings.findChildViewById<AppCompatButton>(view, GarvoNexIds.btnSave) ?: missingId(GarvoNexIds.btnSave)
        val cbgPurchaseAmount = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, GarvoNexIds.cbgPurchaseAmount) ?: missingId(GarvoNexIds.cbgPurchaseAmount)
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        val clForm = ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clForm) ?: missingId(GarvoNexIds.clForm)
        ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clHeader) ?: missingId(GarvoNexIds.clHeader)
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clLoading) ?: missingId(GarvoNexIds.clLoading)
        ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clUpdateData) ?: missingId(GarvoNexIds.clUpdateData)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivClose) ?: missingId(GarvoNexIds.ivClose)
        ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivPerson) ?: missingId(GarvoNexIds.ivPerson)
        ViewBindings.findChildViewById<NestedScrollView>(view, GarvoNexIds.nsPurchaseEdit) ?: missingId(GarvoNexIds.nsPurchaseEdit)
        ViewBindings.findChildViewById<ProgressBar>(view, GarvoNexIds.pbLoading) ?: missingId(GarvoNexIds.pbLoading)
        val tvBack = ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvBack) ?: missingId(GarvoNexIds.tvBack)
        ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitle) ?: missingId(GarvoNexIds.tvTitle)
        ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTotalPurchaseAmount) ?: missingId(GarvoNexIds.tvTotalPurchaseAmount)
        val tvWayPay = ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvWayPay) ?: missingId(GarvoNexIds.tvWayPay)
        ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvWayPayTitle) ?: missingId(GarvoNexIds.tvWayPayTitle)
        ViewBindings.findChildViewById<View>(view, GarvoNexIds.vLine) ?: missingId(GarvoNexIds.vLine)

        // Arguments are positional, so their order must follow the binding's constructor: root,
        // save button, amount box, form, loading layer, close icon, back text and way to pay text.
        return GarvoNexEditStepTwoDialogBinding(
            root,
            btnSave,
            cbgPurchaseAmount,
            clForm,
            clLoading,
            ivClose,
            tvBack,
            tvWayPay
        )
    }
}
