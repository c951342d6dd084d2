/*
 * Waits one second inside a coroutine, then sets the fragment's isNSAction flag.
 */
package app.remission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment

class DelayedFlagSetter(private val fragment: AddresseeDetailsStepThreeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so if the scope is cancelled during this second, the flag is never
        // set.
        delay(1000L)
        fragment.isNSAction = true
    }
}
