/*
 * Suspends for half a second, then sets the tooltip start flag if the model reports the tooltip
 * has not been shown.
 */
package app.main.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.integrator_main.MainViewModel

class TooltipCheckCoroutine(private val model: MainViewModel) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) { delay(500) }
        if (!model.getIsShowedTooltipIntegrator()) {
            model._starTooltip.value = true

        }
    }
}
