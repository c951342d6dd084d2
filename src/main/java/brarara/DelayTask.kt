package brarara

import kotlinx.coroutines.delay

/**
 * Representa una tarea auxiliar que realiza una espera de 500 ms.
 */
internal class DelayTask {

    /**
     * Ejecuta la tarea
     */
    suspend fun run() {
        // This suspends for 500 ms without blocking the thread.
        delay(500)
    }
}
