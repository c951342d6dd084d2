/*
 * Runs one of five callbacks for the credit payment screen, chosen by the branch number fixed at
 * construction. Branch 0 toggles the loading overlay, and branch 1 fills the form from a stored
 * cart. Branch 2 moves on to the summary screen when the Boolean value is true, branch 3 navigates
 * back, and any other branch opens the payment-date calendar. Every branch reads or writes state
 * on the shared NotebookCreditFragment, meaning its binding, view model and date fields, and
 * invoke returns Unit on every path.
 */
package app.notebook.credit

import android.app.Activity
import android.os.Bundle
import app.di.BundleUtils
import app.support2.CommonHelpers
import app.ids.ViewIds
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.dialog.CalendarLimitFromTodayDialogFragment
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment
import tls.NavigationHelper

/**
 * The value is cast per branch, so callers must pass a Boolean for branches 0 and 2 and a
 * RegisterOrderCart or null for branch 1, or the cast throws.
 */
internal class CreditFragmentLambda(private val branch: Int, private val fragment: NotebookCreditFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> CommonHelpers.setVisibilityFromBoolean((value as Boolean), false, 1, null, fragment.binding.clLoading)
            1 -> {
                // Restores the credit form from the stored cart
                val registerOrderCart = value as RegisterOrderCart?
                fragment.total = registerOrderCart?.total.divideUnitPrecisionS2()
                // The total is stored on the fragment before it is shown, so later reads of
                // fragment.total see the restored cart's amount.
                fragment.binding.tvTotal.text = fragment.requireContext().formatSolesPositive(fragment.total)
                val notebookStep = registerOrderCart?.notebookStep
                val initLocalPayment = registerOrderCart?.initLocalPayment
                // A null cart also lands here, because the safe calls make notebookStep null, and
                // the hosting activity is finished.
                if (notebookStep == null) {
                    val activity : Activity?= fragment.activity
                    if (activity != null) {
                        activity.finish()
                    }
                } else {
                    val paymentType = notebookStep.paymentType
                    // Both sides go through formatV1 before comparing, and any type other than the
                    // credit alias clears the amount, observations and way to pay.
                    if (paymentType?.formatV1() == WeldaDexTypeEnum.CREDIT.alias.formatV1()) {
                        val paymentDate = notebookStep.paymentDate
                        // A blank or null date leaves both the box and paymentDateMillis
                        // untouched; a non-blank date that fails to convert is still shown but
                        // keeps the old millis.
                        if (paymentDate != null && !paymentDate.isBlank()) {
                            val convertDateToMillisecondsV3 = CalendarUtil.convertDateToMillisecondsV3(paymentDate)
                            if (convertDateToMillisecondsV3 != null) {
                                fragment.paymentDateMillis = convertDateToMillisecondsV3.toLong()
                            }
                            fragment.binding.bxPaymentDate.setText(paymentDate)
                        }
                        if (initLocalPayment != null) {
                            val dateMilliseconds = initLocalPayment.dateMilliseconds
                            // The stored issue date is kept only if it converts back to a date,
                            // otherwise dateOfIssueMillis keeps its previous value.
                            if (dateMilliseconds != null && CalendarUtil.convertMillisecondsToDateV6(dateMilliseconds) != null) {
                                fragment.dateOfIssueMillis = dateMilliseconds
                            }
                            // The amount is converted once and feeds both the way-to-pay view and
                            // the amount box, so the two show the same figure.
                            val divideUnitPrecisionS2 = initLocalPayment.amount.divideUnitPrecisionS2()
                            fragment.updateWayToPayView(divideUnitPrecisionS2, initLocalPayment.wayToPay)
                            fragment.binding.bxAmount.setText(divideUnitPrecisionS2.formatToTwoDecimalsV3())
                            fragment.binding.bxObservations.setText(initLocalPayment.observations)
                        } else {
                            fragment.updateWayToPayView(0.0, null)
                            fragment.binding.bxAmount.setText("")
                            fragment.binding.bxObservations.setText("")
                        }
                    } else {
                        fragment.updateWayToPayView(0.0, null)
                        fragment.binding.bxAmount.setText("")
                        fragment.binding.bxObservations.setText("")
                    }
                    // This is read after updateWayToPayView has run in every branch above, so it
                    // picks up the selection left by the restore or the reset.
                    fragment.selectedWayPayId = fragment.binding.cwpWayPay.wayPayIdSelected
                }
                // This runs for every cart, including after finish() was called, so the button
                // state follows the form validation and the way-to-pay box errors.
                fragment.binding.btnRegisterOrder.isEnabled =
                    !fragment.isFormInvalid() && !fragment.binding.cwpWayPay.isBoxesHaveErrors
            }
            // The restored flag and saved credit form are cleared before leaving, and the cart
            // travels to the summary screen under BUNDLE_USER_NOTEBOOK_CART.
            2 -> if ((value as Boolean)) {
                fragment.viewModel.saveIsRestored(false)
                fragment.viewModel.removeFormCredit()
                val bundle = Bundle()
                bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", fragment.viewModel.getUserNotebookCart())
                NavigationHelper.findNavController(fragment).navigateSafe(
                    ViewIds.notebookCreditFragment,
                    ViewIds.action_notebookCreditFragment_to_summaryRegisterFragment,
                    bundle
                )
            }
            3 -> NotebookCreditFragment.navigateBack(fragment)
            else -> {
                val bundle = BundleUtils.createBundle(fragment.binding.bxPaymentDate)
                // The current paymentDateMillis is handed to the dialog under BUNDLE_CALENDAR.
                bundle.putLong("BUNDLE_CALENDAR", fragment.paymentDateMillis)
                // Any dialog still open is dismissed before the reference is replaced, so this
                // fragment shows at most one calendar at a time.
                fragment.calendarDialog?.dismiss()
                val calendarLimitFromTodayDialogFragment = CalendarLimitFromTodayDialogFragment()
                fragment.calendarDialog = calendarLimitFromTodayDialogFragment
                calendarLimitFromTodayDialogFragment.setArguments(bundle)
                fragment.calendarDialog?.show(
                    fragment.parentFragmentManager,
                    CalendarLimitFromTodayDialogFragment::class.simpleName.toString()
                )
            }
        }
        return Unit
    }
}
