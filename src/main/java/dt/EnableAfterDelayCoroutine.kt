/*
 * Waits one second, then sets the fragment's hasSavedState flag to true.
 */
package dt

import kotlinx.coroutines.delay

suspend fun GarvoNexEditStepOneFragment.enableAfterDelayCoroutine() {
    delay(1000L)
    this.hasSavedState = true
}
