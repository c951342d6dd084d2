package components

import inject.ValueHandler
import inject.ValueSource

/**
 * A value source that may be provided later, once: until then [state] is [UNSET] and [listener]
 * waits to be told (DispatchRunnable kind 15).
 */
class OptionalValue {
    var state: ValueSource = UNSET
    var listener: ValueHandler? = null

    companion object {
        val UNSET: ValueSource = ValueSource { null }
    }
}
