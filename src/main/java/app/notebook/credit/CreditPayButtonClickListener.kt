/*
 * Handles the register press: when the way-to-pay boxes and the form both validate, it builds a
 * credit LocalPayment from the form fields and passes it to the view model along with the credit
 * alias and payment date.
 */
package app.notebook.credit

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment
import app.support2.CommonHelpers

internal class CreditPayButtonClickListener(private val fragment: NotebookCreditFragment) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        // If either check fails, nothing is saved and Unit is returned with no message.
        if (!fragment.binding.cwpWayPay.isBoxesHaveErrors && !fragment.isFormInvalid()) {
            // A missing way to pay is accepted only when isNothingId is set; otherwise an error
            // asks the user to choose one.
            if (fragment.binding.cwpWayPay.wayToPay == null && !fragment.binding.cwpWayPay.isNothingId) {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_select_way_to_pay))
            } else {
                val convertToDouble = convertToDouble((fragment.binding.bxAmount.text))
                val trimmedText = CommonHelpers.getTrimmedText(fragment.binding.bxObservations)
                val idAutogenerate = DeviceUtil.idAutogenerate
                val dateMillis = fragment.dateOfIssueMillis
                // The typed amount is scaled with multiplyDefault before being wrapped, which
                // matches the divideUnitPrecisionS2 applied when the form is restored.
                val multiplyDefault = UnitPrecision(0, convertToDouble.multiplyDefault())
                val wayToPay = fragment.binding.cwpWayPay.wayToPay
                val paymentType = WeldaDexTypeEnum.CREDIT
                val localPayment = LocalPayment(
                    idAutogenerate,
                    dateMillis,
                    multiplyDefault,
                    paymentType.alias,
                    wayToPay,
                    trimmedText,
                    fragment.viewModel.getNotebookCartId()
                )
                // paymentDateMillis is turned back into a date string, which may be null, and
                // stored on the notebook step with the credit alias.
                val convertMillisecondsToDateV6 =
                    CalendarUtil.convertMillisecondsToDateV6(fragment.paymentDateMillis)
                fragment.viewModel.updateLocalPaymentAndStep(
                    localPayment,
                    paymentType.alias,
                    convertMillisecondsToDateV6
                )
            }
        }
        return Unit
    }
}
