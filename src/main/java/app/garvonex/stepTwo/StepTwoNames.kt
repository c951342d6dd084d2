package app.garvonex.stepTwo

import app.databinding2.FragmentGarvoNexDataStepTwoBinding
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment

/** The step two screen's binding and fields in the getX()/setX() call form its callback piece uses. */
internal fun GarvoNexDataStepTwoFragment.getBinding(): FragmentGarvoNexDataStepTwoBinding = binding

internal fun GarvoNexDataStepTwoFragment.getCalendarMillis(): Long = calendarMillis

internal fun GarvoNexDataStepTwoFragment.setCalendarMillis(millis: Long) {
    calendarMillis = millis
}

internal fun GarvoNexDataStepTwoFragment.setSelectedPaymentId(id: Int) {
    selectedPaymentId = id
}
