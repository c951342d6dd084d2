/*
 * Handles a calendar result for the step-two fragment. Variant 0 reads the picked date in
 * milliseconds from the result bundle, stores it on the fragment and shows it formatted in the
 * payment-date box. Any other variant clears that box instead.
 */
package app.planchange.payment

import android.os.Bundle
import app.planchange.payment.StepTwoPlaceholderText.Companion.NO_AMOUNT_TEXT
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

class CalendarResultListener(
    private val fragment: StepTwoChangePlanFragment,
    private val variant: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(key: Any?, bundle: Any?): Any {
        // The variant is fixed at construction and picks the branch; the key argument is never
        // read.
        when (variant) {
            0 -> {
                // The cast throws if bundle is null or is not a Bundle.
                val resultBundle = bundle as Bundle
                // getLong yields 0 when the key is absent, so selectedDateMillis then becomes 0.
                fragment.selectedDateMillis = resultBundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // The fragment field is formatted rather than a local value, so the stored millis
                // and the shown text agree; a null or blank result falls back to NO_AMOUNT_TEXT().
                val text =
                    CalendarUtil.convertMillisecondsToDateV6(fragment.selectedDateMillis)
                        .ifNullOrBlank { NO_AMOUNT_TEXT() }
                fragment.binding.cbgPaymentDate.setText(text)
            }

            else -> {
                fragment.binding.cbgPaymentDate.resetBox()
            }
        }
        return Unit
    }
}
