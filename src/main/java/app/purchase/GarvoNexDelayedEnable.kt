/*
 * Suspends for one second without blocking the thread, then sets the fragment's canContinue to
 * true, so it must be called from a coroutine.
 */
package app.purchase

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment

class GarvoNexDelayedEnable(
    private val fragment: GarvoNexDataStepOneFragment
) {
    suspend operator fun invoke() {
        delay(1000) // 1 segundo
        fragment.canContinue = true
    }
}
