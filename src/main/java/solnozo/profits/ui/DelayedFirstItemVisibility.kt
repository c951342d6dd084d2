package solnozo.profits.ui

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsViewModel

/**
 * Publica la visibilidad del primer ítem tras una espera de 300 ms.
 */
internal suspend fun SolnoZoProfitsViewModel.DelayedFirstItemVisibility(
    isVisible: Boolean
) {
    // A cancelled coroutine stops at this delay and never publishes the value.
    delay(300)
    _isFirstItemVisible.value = isVisible
}
