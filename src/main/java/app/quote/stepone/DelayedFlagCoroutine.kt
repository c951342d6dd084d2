package app.quote.stepone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

// Re-enables client lookups one second after being launched.
fun delayedFlagCoroutine(fragment: TelneRelStepOneFragment): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    fragment.isSearchEnabled = true
}
