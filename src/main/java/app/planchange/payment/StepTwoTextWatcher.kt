/*
 * Tracks edits in the step-two input boxes. Variant 0 stores the trimmed text as the fragment's
 * operation number, and any other variant stores it as the payment date. Each then asks the
 * fragment to validate the box that was edited.
 */
package app.planchange.payment

import android.text.Editable
import app.planchange.payment.StepTwoPlaceholderText.Companion.NO_OPERATION_NUMBER_TEXT
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

class StepTwoTextWatcher(
    private val fragment: StepTwoChangePlanFragment,
    private val variant: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        when (variant) {
            0 -> {
                // A null editable gives an empty string, and the field is assigned before
                // validateInput runs.
                val value = s?.toString()?.trim().orEmpty()
                fragment.operationNumber = value

                fragment.validateInput(fragment.binding.cbgOperationNumber)
            }
            else -> {
                // Null or blank text after trimming is replaced with NO_OPERATION_NUMBER_TEXT()
                // before it is stored as the payment date.
                val value =
                    s?.toString()
                        ?.trim()
                        .ifNullOrBlank { NO_OPERATION_NUMBER_TEXT() }
                fragment.paymentDate = value

                fragment.validateInput(fragment.binding.cbgPaymentDate)
            }
        }
    }
}
