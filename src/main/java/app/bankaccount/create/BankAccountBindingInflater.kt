/*
 * Inflates the new-bank-account layout and builds its binding by looking up each required child
 * view by id in a fixed order. The object is itself a function of (inflater, container,
 * attachToRoot), so it can be passed wherever a binding factory with that shape is expected. If
 * any lookup finds nothing, the method stops and throws, naming the first view that was not found.
 * Three of the looked-up views are only checked for presence and are not passed to the binding.
 */
package app.bankaccount.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.LayoutIds
import app.resources3.ViewIds
import databinding.FragmentNewBankAccountBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.model.SpinnerType
import androidx.viewbinding.ViewBindings

internal object BankAccountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewBankAccountBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentNewBankAccountBinding {
        // The layout is inflated with attach set to false so that `view` is the layout root
        // itself, not the container; attaching is done by hand just below.
        val view: View = inflater.inflate(LayoutIds.fragment_new_bank_account, container, false)
        if (attachToRoot) {
            // attachToRoot = true requires a non-null container, otherwise this throws.
            container!!.addView(view)
        }
        // Id of the view being looked up, reported if that view is missing
        var missingId = ViewIds.btnCancel
        // Each step sets missingId before its lookup. A null result leaves the block with
        // missingId still naming that view, while a full pass returns the binding straight out of
        // invoke. A view found with the wrong type throws ClassCastException here instead.
        run {
            val btnCancel = ViewBindings.findChildViewById(view, missingId) as AppCompatButton? ?: return@run
            missingId = ViewIds.btnSave
            val btnSave = ViewBindings.findChildViewById(view, missingId) as AppCompatButton? ?: return@run
            missingId = ViewIds.cbgAccountNumber
            val cbgAccountNumber = ViewBindings.findChildViewById(view, missingId) as ComponentBoxGeneric? ?: return@run
            missingId = ViewIds.cbgBankType
            val cbgBankType = ViewBindings.findChildViewById(view, missingId) as ComponentBoxGeneric? ?: return@run
            missingId = ViewIds.cbgBenefitName
            val cbgBenefitName = ViewBindings.findChildViewById(view, missingId) as ComponentBoxGeneric? ?: return@run
            missingId = ViewIds.cbgInterbankAccountNumber
            val cbgInterbankAccountNumber = ViewBindings.findChildViewById(view, missingId) as ComponentBoxGeneric? ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            missingId = ViewIds.clHeader
            // Presence check only: the view must exist, but it is not kept in the binding.
            ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = ViewIds.clLoading
            val clLoading = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = ViewIds.ivClose
            val ivClose = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? ?: return@run
            missingId = ViewIds.pbLoading
            ViewBindings.findChildViewById(view, missingId) as ProgressBar? ?: return@run
            missingId = ViewIds.sAccountType
            val sAccountType = ViewBindings.findChildViewById(view, missingId) as ComponentSpinner<SpinnerType>? ?: return@run
            missingId = ViewIds.sBankType
            val sBankType = ViewBindings.findChildViewById(view, missingId) as ComponentSpinner<SpinnerType>? ?: return@run
            missingId = ViewIds.tvErrorSAccountType
            val tvErrorSAccountType = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run
            missingId = ViewIds.tvErrorSBankType
            val tvErrorSBankType = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run
            missingId = ViewIds.tvTitleSettingFastGuide
            ViewBindings.findChildViewById(view, missingId) as AppCompatTextView? ?: return@run
            // The arguments are positional and must stay in the binding constructor's parameter
            // order.
            return FragmentNewBankAccountBinding(
                root,
                btnCancel,
                btnSave,
                cbgAccountNumber,
                cbgBankType,
                cbgBenefitName,
                cbgInterbankAccountNumber,
                clLoading,
                ivClose,
                sAccountType,
                sBankType,
                tvErrorSAccountType,
                tvErrorSBankType
            )
        }
        // This is reached only when a lookup returned null; getResourceName turns the numeric id
        // into a readable "package:type/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
