/*
 * Waits 500 milliseconds on the IO dispatcher, then marks the splash as finished by setting
 * _isFinishedSplash to true on the caller's context.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.launcher.LauncherViewModel

class SplashFinishCoroutine(private val launcherViewModel: LauncherViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            DelayCoroutine()()
        }

        launcherViewModel._isFinishedSplash.value = true
    }
}
