/*
 * One callable whose branch is fixed by kind reacts to a value handed to the quote fragment. Kinds
 * 0 and 1 show or hide the first and second layouts from a nullable Boolean. Kind 2 fills the
 * screen from a cart, or closes the screen or steps back when its data cannot be used. Kind 3
 * refreshes the quote list and its count. Kind 4, on true, clears saved form state and opens the
 * summary. Any other kind moves to the next step.
 */
package invoicing.quote.async

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import extensions.setResultCode
import app.support2.setVisibilityFromBoolean
import app.invoicing.newvoucher.InvoicingIds
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getListInvoicingPaymentTypes
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment

/**
 * kind is set once at construction and picks the branch on every invoke; the arity given to Lambda
 * is one, matching the single value argument.
 */
class InvoicingQuoteFragmentCallback(private val kind: Int, private val fragment: InvoicingQuoteFragment) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A null Boolean is passed on as is to setVisibilityFromBoolean, which decides how
            // null affects the layout.
            0 -> {
                (value as Boolean?).setVisibilityFromBoolean(view = fragment.binding.layoutFirst)
                Unit
            }

            1 -> {
                (value as Boolean?).setVisibilityFromBoolean(view = fragment.binding.layoutSecond)
                Unit
            }

            2 -> {
                fragment.binding.run {
                    val cart = value as VoucherOrderCart?
                    fragment.voucherType = cart?.invoicingStep?.voucherType.orEmpty()
                    fragment.rvPaymentMethodsAdapter.update(
                        fragment.getListInvoicingPaymentTypes(fragment.voucherType, fragment.quotesPaymentTypeId)
                    )
                    // The cart total goes through divideUnitPrecisionS2 before it is kept in
                    // fragment.total and formatted as soles.
                    fragment.total = cart?.total.divideUnitPrecisionS2()
                    totalText.text = fragment.requireContext().formatSolesPositive(fragment.total)
                    val invoicingStep = cart?.invoicingStep
                    val addressAssignorAdapterLocalPayment = cart?.initLocalPayment
                    // A null list of local payments becomes empty, so the size and emptiness
                    // checks below need no null handling.
                    val listLocalPayment = cart?.listLocalPayment ?: listOf()
                    if (invoicingStep == null) {
                        // Without an invoicing step there is nothing to edit, so the screen is closed
                        fragment.activity?.setResultCode(0)
                        fragment.activity?.finish()
                    } else {
                        // A date that cannot be converted gives null and takes the navigate-up
                        // branch further down.
                        val dateOfIssueMillis = CalendarUtil.convertDateToMillisecondsV3(invoicingStep.dateOfIssue)
                        if (dateOfIssueMillis != null) {
                            fragment.initialDateMillis = dateOfIssueMillis
                            // Both the stored payment type and the QUOTES alias go through
                            // formatV1 before the comparison, so they are compared in the same
                            // form.
                            if (invoicingStep.paymentType?.formatV1() == InvoicingPaymentTypeEnum.QUOTES.alias.formatV1()) {
                                // Restoring an earlier quote: observations, amount, way to pay and
                                // the quote list are put back from the cart's initial local
                                // payment.
                                if (addressAssignorAdapterLocalPayment != null) {
                                    fragment.apply {
                                        fragment.binding.boxThird.setText(
                                            addressAssignorAdapterLocalPayment.observations
                                        )
                                        isInitialState = false
                                        val total =
                                            addressAssignorAdapterLocalPayment.amount.divideUnitPrecisionS2()
                                        fragment.setupWayToPay(
                                            total,
                                            addressAssignorAdapterLocalPayment.wayToPay
                                        )
                                        boxFirst.setText(total.formatToTwoDecimalsV3())
                                        // With saved quotes the payment panel is shown and its
                                        // count box holds the number of quotes, so three saved
                                        // quotes show 3.
                                        if (listLocalPayment.isNotEmpty()) {
                                            clPayments.visible()
                                            isQuotesPending = false
                                            boxSecond.setText(listLocalPayment.size)
                                            rvQuoteAmountAdapter.update(listLocalPayment)
                                        } else {
                                            // With no saved quotes the panel, the quote list and
                                            // the observations are cleared.
                                            clPayments.gone()
                                            rvQuoteAmountAdapter.update(mutableListOf())
                                            boxThird.setText("")
                                        }
                                    }
                                } else {
                                    fragment.run {
                                        // Quotes type but no initial payment gets the same
                                        // clearing as the empty-list case.
                                        clPayments.gone()
                                        rvQuoteAmountAdapter.update(mutableListOf())
                                        boxThird.setText("")
                                    }
                                }
                            } else {
                                // For any other payment type the way-to-pay widget starts from a
                                // zero amount and no selection.
                                fragment.setupWayToPay(0.0, null)
                            }
                        } else {
                            // An unreadable date of issue sends the user back to the previous step
                            fragment.setNavigationResult("BUNDLE_DATA_STEP", DataStep(false, true))
                            fragment.findNavController()
                                .navigateUp()
                        }
                        // Runs after either date branch, so the id is read once setupWayToPay has
                        // run, or as the widget stood when the date failed.
                        fragment.selectedWayPayId = waysToPay.wayPayIdSelected
                    }
                    // Evaluated for every cart, including the null-step case where the activity is
                    // already finishing.
                    confirmButton.isEnabled =
                        !fragment.isFormInvalid() && !waysToPay.isBoxesHaveErrors
                }
                Unit
            }

            3 -> {
                fragment.binding.run {
                    @Suppress("UNCHECKED_CAST")
                    val quotes = value as List<LocalPayment>? ?: listOf()
                    fragment.rvQuoteAmountAdapter.update(quotes)
                    // The pending flag is cleared whether or not any quotes came back.
                    fragment.isQuotesPending = false
                    if (quotes.isEmpty()) {
                        clPayments.gone()
                        boxSecond.setText("")
                        boxThird.setText("")
                    } else {
                        clPayments.visible()
                        boxSecond.setText(quotes.size)
                    }
                    fragment.hideKeyboard(true)
                }
                Unit
            }

            4 -> {
                // The value must be a non-null Boolean here; false does nothing.
                if (value as Boolean) {
                    fragment.viewModel.run {
                        // The restored flag and the saved quote form are cleared before navigating
                        // to the summary.
                        saveIsRestored(false)
                        removeFormQuote()
                    }
                    val bundle = Bundle()
                    // The summary screen receives the view model's user cart under
                    // BUNDLE_USER_INVOICING_CART.
                    bundle.putParcelable("BUNDLE_USER_INVOICING_CART", fragment.viewModel.userSelmeTo)
                    fragment.findNavController()
                        .navigateSafe(
                            InvoicingIds.invoicingQuoteFragment, InvoicingIds.action_invoicingQuoteFragment_to_summaryVoucherFragment,
                            bundle
                        )
                }
                Unit
            }

            else -> {
                // Every kind other than 0 to 4 moves to the next step.
                InvoicingQuoteFragment.navigateToNextStep(fragment)
                Unit
            }
        }
    }

}
