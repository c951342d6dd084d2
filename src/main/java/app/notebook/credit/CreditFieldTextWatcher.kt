/*
 * Keeps NotebookCreditFragment's form state in step with three input boxes, chosen by kind: 0 for
 * amount, 1 for payment date, and any other value for observations. After each edit the trimmed
 * text is stored on the fragment and the matching box is validated. An amount change also updates
 * the way-to-pay view and reads back the selected way-to-pay id.
 */
package app.notebook.credit

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.notebook_new_register.generate.payment.credit.NotebookCreditFragment

class CreditFieldTextWatcher(
    private val fragment: NotebookCreditFragment,
    private val kind: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // A null Editable gives a null string, which goes to ifNullOrBlank along with the
            // EMPTY_AMOUNT supplier.
            0      -> {
                // The entered amount will be obtained.
                fragment.initialAmount = s?.toString()?.trim().ifNullOrBlank(
                    CreditEmptyStringLambda.EMPTY_AMOUNT
                )
                fragment.validateInput(
                    fragment.binding.bxAmount
                )
                // The stored amount text is converted to a double and passed with the component's
                // current wayToPay list.
                fragment.updateWayToPayView(
                    fragment.initialAmount.convertToDouble(),
                    fragment.binding.cwpWayPay.wayToPay
                )

                // This read comes after updateWayToPayView, so the fragment keeps the id the
                // component holds once the view is updated for the new amount.
                fragment.selectedWayPayId = fragment.binding.cwpWayPay.wayPayIdSelected
            }

            1      -> {
                // The entered date will be obtained.
                fragment.paymentDate = s?.toString()?.trim().ifNullOrBlank(
                    CreditEmptyStringLambda.EMPTY_DATE
                )
                fragment.validateInput(
                    fragment.binding.bxPaymentDate
                )
            }

            else   -> {
                // The entered observations will be obtained.
                fragment.observations = s?.toString()?.trim().ifNullOrBlank(
                    CreditEmptyStringLambda.EMPTY_OBSERVATIONS
                )
                fragment.validateInput(
                    fragment.binding.bxObservations
                )
            }
        }
    }
}
