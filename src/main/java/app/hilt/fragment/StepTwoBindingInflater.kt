/*
 * Builds a FragmentAddresseeDetailsStepTwoBinding by hand for the
 * fragment_addressee_details_step_two layout. The single lambda inflates the layout, attaches it
 * to the parent only when asked, looks up each listed child view by ID, and passes the root plus a
 * subset of those views to the binding constructor. Its three parameters follow the same inflater,
 * parent and attach-flag order as LayoutInflater.inflate. It keeps no state between calls, so each
 * call produces a new view tree and a new binding. The constructor takes its arguments by
 * position, so the order at the end must match the binding's parameter order; swapping two views
 * of the same type would still compile but bind the wrong view.
 */
package app.hilt.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_remission_guides.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentAddresseeDetailsStepTwoBinding

/**
 * The object holds nothing but INFLATER, and the lambda captures no outside values, so repeated
 * calls do not affect each other.
 */
object StepTwoBindingInflater {
    /**
     * Every findViewById below also acts as a presence check. If an ID is absent from the inflated
     * tree, the lambda throws NullPointerException with a message built from getResourceName,
     * which returns the fully qualified package:type/entry name, so the crash names the missing
     * view. For example, a missing cbgTDate gives a message ending in id/cbgTDate, and no later
     * lookup runs. The check covers every looked-up view, including those not passed to the
     * constructor. The final cast requires the layout's root to be a ConstraintLayout; any other
     * root type throws ClassCastException before a binding exists.
     */
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddresseeDetailsStepTwoBinding = { inflater, parent, attachToParent ->
        val root = inflater.inflate(R.layout.fragment_addressee_details_step_two, parent, false)
        if (attachToParent) {
            // Inflation passes false, so the inflater never attaches the root itself, though a
            // non-null parent is still used to build the root's layout params. Attaching happens
            // here instead, and parent!! throws NullPointerException when attachToParent is true
            // but parent is null. This runs before the view lookups, so if a later lookup fails,
            // the root has already been added to parent and stays there.
            parent!!.addView(root)
        }
        val btnTContinue = root.findViewById<AppCompatButton>(R.id.btnTContinue)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.btnTContinue)
            )
        val cbgTDate = root.findViewById<ComponentBoxGeneric>(R.id.cbgTDate)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTDate)
            )
        val cbgTEndAddress = root.findViewById<ComponentBoxGeneric>(R.id.cbgTEndAddress)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTEndAddress)
            )
        val cbgTEndUbigeo = root.findViewById<ComponentBoxGeneric>(R.id.cbgTEndUbigeo)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTEndUbigeo)
            )
        val cbgTStartAddress = root.findViewById<ComponentBoxGeneric>(R.id.cbgTStartAddress)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTStartAddress)
            )
        val cbgTStartUbigeo = root.findViewById<ComponentBoxGeneric>(R.id.cbgTStartUbigeo)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTStartUbigeo)
            )
        val cbgTTransferReason = root.findViewById<ComponentBoxGeneric>(R.id.cbgTTransferReason)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.cbgTTransferReason)
            )
        val clLoading = root.findViewById<ConstraintLayout>(R.id.clLoading)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clLoading)
            )
        val clStepOne = root.findViewById<ConstraintLayout>(R.id.clStepOne)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepOne)
            )
        val clStepOneDescription = root.findViewById<AppCompatTextView>(R.id.clStepOneDescription)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepOneDescription)
            )
        val clStepThree = root.findViewById<ConstraintLayout>(R.id.clStepThree)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepThree)
            )
        val clStepThreeDescription = root.findViewById<AppCompatTextView>(R.id.clStepThreeDescription)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepThreeDescription)
            )
        val clStepTwo = root.findViewById<ConstraintLayout>(R.id.clStepTwo)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepTwo)
            )
        val clStepTwoDescription = root.findViewById<AppCompatTextView>(R.id.clStepTwoDescription)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clStepTwoDescription)
            )
        val clSteps = root.findViewById<ConstraintLayout>(R.id.clSteps)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clSteps)
            )
        val clToolbar = root.findViewById<ConstraintLayout>(R.id.clToolbar)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.clToolbar)
            )
        val ivBack = root.findViewById<AppCompatImageView>(R.id.ivBack)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.ivBack)
            )
        val ivStepOne = root.findViewById<ImageView>(R.id.ivStepOne)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.ivStepOne)
            )
        val pbLoading = root.findViewById<ProgressBar>(R.id.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.pbLoading)
            )
        val tvTEndUbigeo = root.findViewById<AppCompatTextView>(R.id.tvTEndUbigeo)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.tvTEndUbigeo)
            )
        val tvTStartUbigeo = root.findViewById<AppCompatTextView>(R.id.tvTStartUbigeo)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.tvTStartUbigeo)
            )
        val tvTitleShoppingCart = root.findViewById<AppCompatTextView>(R.id.tvTitleShoppingCart)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.tvTitleShoppingCart)
            )
        val txtTitleArrivalPoint = root.findViewById<AppCompatTextView>(R.id.txtTitleArrivalPoint)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.txtTitleArrivalPoint)
            )
        val txtTitleStartPoint = root.findViewById<AppCompatTextView>(R.id.txtTitleStartPoint)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.txtTitleStartPoint)
            )
        val vLine1 = root.findViewById<View>(R.id.vLine1)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.vLine1)
            )
        val vLine2 = root.findViewById<View>(R.id.vLine2)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.vLine2)
            )
        val vLine3 = root.findViewById<AppCompatImageView>(R.id.vLine3)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.vLine3)
            )
        val vPoint1 = root.findViewById<View>(R.id.vPoint1)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.vPoint1)
            )
        val vPoint2 = root.findViewById<View>(R.id.vPoint2)
            ?: throw NullPointerException("Missing required view with ID: " +
                    root.resources.getResourceName(R.id.vPoint2)
            )
        FragmentAddresseeDetailsStepTwoBinding(
            root as ConstraintLayout,
            btnTContinue,
            cbgTDate,
            cbgTEndAddress,
            cbgTEndUbigeo,
            cbgTStartAddress,
            cbgTStartUbigeo,
            cbgTTransferReason,
            clStepOne,
            clStepThree,
            ivBack,
            tvTEndUbigeo,
            tvTStartUbigeo
        )
    }
}
