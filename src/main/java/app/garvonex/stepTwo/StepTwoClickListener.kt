/*
 * Dispatches single-argument events to the step-two fragment, with the operation code fixed at
 * construction picking the branch. Loading flags toggle the loading view, a save result moves on
 * to the summary screen, and a loaded cart fills the form and payment-way list. The continue
 * branch validates the amount and, for credit payments, the date, then builds a cart from the form
 * and hands it to the view model to save. The last branch opens the payment-date calendar dialog.
 */
package app.garvonex.stepTwo

import tls.o
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.PurchaseWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarPurchasePaymentDialogFragment
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getShoppingWayPayEnumEnumById
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment
import pe.quadeto.gestiona.common.R as PurchasesR
import app.support2.setVisibilityFromBoolean
import extensions.getTrimmedText
import app.support2.newStringBundle

class StepTwoClickListener(
    private val screen: GarvoNexDataStepTwoFragment,
    private val operation: Int,
) : (Any?) -> Unit {

    // Operations: 0 and 1 loading flags, 2 cart saved, 3 stored cart loaded, 4 back, 5 continue, else date picker.
    override fun invoke(p0: Any?) {
        when (operation) {
            0 -> {
                // The cast accepts null, so a missing flag reaches setVisibilityFromBoolean
                // instead of throwing.
                val enableView = p0 as Boolean?
                setVisibilityFromBoolean(enableView, false, screen.getBinding().clLoading)
            }

            1 -> {
                val enableView = p0 as Boolean?
                setVisibilityFromBoolean(enableView, false, screen.getBinding().clLoading)
            }

            2 -> {
                // Non-null cast: a null value here throws, while false does nothing.
                val condition = p0 as Boolean
                if (condition) {
                    screen.garvoNexOrderCartId?.let {
                        // The cart id travels to the summary screen in a string bundle under the
                        // purchase order cart id key, with no nav options.
                        screen.findNavController().navigate(
                            PurchasesR.id.action_garvoNexDataStepTwoFragment_to_summaryGarvoNexFragment,
                            newStringBundle("BUNDLE_PURCHASE_ORDER_CART_ID", it),
                            null,
                        )
                    }
                }
            }

            3 -> {
                // A null cart skips the whole branch and leaves the form untouched.
                val p = p0 as GarvoNexOrderCart?
                p?.let {
                    // A cart without a payment type falls back to cash.
                    screen.setSelectedPaymentId(
                        p.paymentTypeId ?: PurchaseWayPayEnum.CASH.id,
                    )
                    p.paymentDate?.let { paymentDate ->
                        if (!paymentDate.isBlank()) {
                            // The date is applied only when it parses to millis; a blank or
                            // unparseable date keeps the screen's previous millis and date text.
                            CalendarUtil.convertDateToMillisecondsV3(paymentDate)?.let { millis ->
                                screen.setCalendarMillis(millis)
                                screen.setDate(paymentDate)
                            }
                        }
                    }
                    // A null at any conversion step leaves the amount text empty.
                    screen.setPurchaseAmount(
                        p.total?.divideUnitPrecisionS2()?.formatToTwoDecimalsV3()?: ""
                    )
                    screen.setObservations(p.observation ?: "")

                    // The boxes read the screen's stored values, so the date box may show an older
                    // date when the cart's date was skipped.
                    screen.getBinding().cbgPurchaseAmount.setText(screen.getPurchaseAmount())
                    screen.getBinding().cbgPaymentDate.setText(screen.getDate())
                    screen.getBinding().cbgObservations.setText(screen.getObservations())

                    screen.rvWayPaysAdapter.updateById(screen.getSelectedPaymentId())
                    screen.updateCreditDateVisibility()
                    val position = screen.rvWayPaysAdapter.getIndexPositionById(
                        screen.getSelectedPaymentId()
                    )
                    // A position of -1 means the id is not in the adapter's list, so j0 is not
                    // called.
                    if (position != -1) {
                        screen.getBinding().rvWayPays.j0(position)
                    }
                }
            }

            4 -> {
                screen.findNavController().o()
            }

            5 -> {
                // Errors from a previous attempt are cleared first so only this pass's messages
                // remain.
                screen.getErrorBoxes().clear()
                screen.resetErrorBoxes()
                var hasError = false
                // Both texts are trimmed, so whitespace-only input counts as blank.
                val purchaseAmount = screen.getBinding().cbgPurchaseAmount.getText()?.toString()?.trim()
                val paymentDate = screen.getBinding().cbgPaymentDate.getText()?.toString()?.trim()
                if (purchaseAmount.isNullOrBlank()) {
                    screen.setErrorMessage(
                        screen.getBinding().cbgPurchaseAmount.id,
                        screen.resources.getString(R.string.txt_enter_purchase_amount)
                    )
                    hasError = true
                } else if (purchaseAmount.isNotValidateToString()) {
                    screen.setErrorMessage(
                        screen.getBinding().cbgPurchaseAmount.id,
                        screen.resources.getString(R.string.txt_enter_purchase_amount)
                    )
                    hasError = true
                }
                // The date is required only for the credit payment way; other ways pass with an
                // empty date.
                if (screen.getSelectedPaymentId() == PurchaseWayPayEnum.CREDIT.id) {
                    if (paymentDate.isNullOrBlank()) {
                        screen.setErrorMessage(
                            screen.getBinding().cbgPaymentDate.id,
                            screen.resources.getString(R.string.txt_enter_the_issue_date)
                        )
                        hasError = true
                    }
                }
                // All checks run before this point, so every failing box gets its message in one
                // pass.
                if (!hasError) {
                    screen.garvoNexOrderCartId?.let {
                        // The amount is re-read from the box and converted with convertToDouble
                        // and multiplyDefault before being wrapped as UnitPrecision.
                        val total = UnitPrecision(
                            value = screen.getBinding().cbgPurchaseAmount.getText().convertToDouble().multiplyDefault()
                        )
                        // A null lookup result saves the cart with a null payment type id and
                        // alias.
                        val shoppingWayPayEnum = getShoppingWayPayEnumEnumById(screen.getSelectedPaymentId())
                        // The payment date comes from the stored millis, not the box text.
                        screen.getViewModel().saveGarvoNexOrderCart(
                            GarvoNexOrderCart(
                                purchaseOrderCartId = it,
                                clientId = "",
                                total = total,
                                paymentDate =
                                CalendarUtil.convertMillisecondsToDateV6(screen.getCalendarMillis()),
                                observation = screen.getBinding().cbgObservations.getTrimmedText(),
                                paymentTypeId = shoppingWayPayEnum?.id,
                                paymentType = shoppingWayPayEnum?.alias,
                                createdAt = "",
                                updatedAt = "",
                            ),
                        )
                    } ?: kotlin.run {
                        screen.findNavController().o()
                    }
                } else {
                    screen.showErrors()
                }
            }

            else -> {
                // The date box's bundle carries the stored millis under the calendar key as the
                // new dialog's arguments.
                val bundle = screen.getBinding().cbgPaymentDate.createBundle()
                bundle.putLong(
                    "BUNDLE_CALENDAR",
                    screen.getCalendarMillis()
                )
                // Any dialog already held is dismissed before a new one replaces it.
                screen.getCalendarDialogWay()?.dismiss()
                screen.setCalendarDialogWay(CalendarPurchasePaymentDialogFragment().apply {
                    arguments = bundle
                })
                screen.getCalendarDialogWay()?.show(
                    screen.parentFragmentManager,
                    CalendarPurchasePaymentDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
