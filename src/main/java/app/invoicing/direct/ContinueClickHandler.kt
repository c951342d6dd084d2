/*
 * Handles the continue button of the direct payment screen. It reads the way-to-pay component, the
 * observations box and the fragment's stored time, builds one LocalPayment from them, and hands it
 * to the view model together with the DIRECT payment type alias. Nothing is stored while the
 * payment boxes report errors. A missing way to pay only shows an error message.
 */
package app.invoicing.direct

import android.view.View
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentInvoicingDirectBinding
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import viewutil.ViewUtil

/**
 * Click on continue: when the payment boxes are valid, stores the direct
 * payment, or asks the user to pick a way to pay when none is selected.
 */
class ContinueClickHandler(val fragment: InvoicingDirectFragment): (View) -> Any? {
    override fun invoke(p1:View):Any?{
        (fragment.binding as FragmentInvoicingDirectBinding).apply {
            // When the boxes report errors, the click does nothing at all, and no message is shown
            // from here.
            if (!cwpWayPay.isBoxesHaveErrors) {
                if (cwpWayPay.wayToPay == null) {
                    fragment.showMessageError(
                        fragment.resources.getString(R.string.txt_select_way_to_pay)
                    )
                } else {
                    val wayToPay=cwpWayPay.wayToPay
                    val observations = ViewUtil.textOf(cbgObservations)
                    val idAutogenerate = DeviceUtil.idAutogenerate
                    // When an earlier direct payment is being edited, this holds the date that
                    // DirectFragmentCallbacks restored from its dateMilliseconds.
                    val timeInMillis = fragment.timeInMillis
                    // A null way to pay or a null payWith counts as 0.0 before multiplyDefault is
                    // applied and the result is wrapped in UnitPrecision.
                    val amount = UnitPrecision(value = wayToPay?.payWith.orZeroDouble().multiplyDefault())
                    val selmeToId = fragment.viewModel.getSelmeToId()
                    fragment.viewModel.updateLocalPaymentAndStep(
                        LocalPayment(
                            idInvoicingLocalPayment = idAutogenerate,
                            dateMilliseconds=timeInMillis,
                            amount=amount,
                            description = "ITEM_PAYMENT_DIRECT",
                            wayToPay=wayToPay,
                            observations=observations,
                            idInvoicingLocalCart=selmeToId
                        ),
                        InvoicingPaymentTypeEnum.DIRECT.alias
                    )
                }
            }
        }
    // The result is ignored by the caller; Unit is returned only to fit the (View) -> Any?
    // signature.
    return Unit
    }
}
