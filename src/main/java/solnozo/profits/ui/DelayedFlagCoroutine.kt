/*
 * Suspends for one second without blocking the thread, then sets isSearching; cancelling earlier
 * leaves it unchanged.
 */
package solnozo.profits.ui

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

suspend fun delayedSearchFlag(fragment: SolnoZoProfitsFragment) {
    delay(1000L)

    fragment.isSearching = true
}
