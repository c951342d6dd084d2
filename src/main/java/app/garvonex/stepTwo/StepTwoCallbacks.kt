/*
 * Adapts two-argument callbacks to the step-two fragment, with the operation code fixed at
 * construction choosing whether a payment way is applied or the date box is set or cleared.
 */
package app.garvonex.stepTwo

import android.os.Bundle
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment

class StepTwoCallbacks(
    private val screen: GarvoNexDataStepTwoFragment,
    private val operation: Int,
) : (Any?, Any) -> Unit {

    // Operations: 0 payment way selected, 1 date picked in the calendar, else date cleared.
    override fun invoke(p1: Any?, p2: Any) {
        when (operation) {
            0 -> {
                val p = p1 as Type
                screen.setSelectedPaymentId(p.id)
                screen.updateCreditDateVisibility()
            }

            1 -> {
                // The second argument must be a Bundle; getLong yields 0 when the calendar
                // milliseconds key is absent.
                val p = p2 as Bundle
                val l = p.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                screen.setCalendarMillis(l)
                // The box shows the stored millis converted to text, or empty text when conversion
                // gives null.
                screen.getBinding().cbgPaymentDate.setText(
                    CalendarUtil.convertMillisecondsToDateV6(screen.getCalendarMillis()) ?: ""
                )
            }

            else -> {
                screen.getBinding().cbgPaymentDate.resetBox()
            }
        }
    }
}
