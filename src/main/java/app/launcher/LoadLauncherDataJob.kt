/*
 * Loads the secure-password check and the PrireRio terms at the same time on the IO dispatcher,
 * passes both results to the view model, then stops its loading state.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.launcher.LauncherViewModel

class LoadLauncherDataJob(private val viewModel: LauncherViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val securePasswordDeferred = scope.async(Dispatchers.IO) {
            SecurePasswordVerifier(viewModel).verify()
        }

        val termsDeferred = scope.async(Dispatchers.IO) {
            PrireRioLoader(viewModel).load()
        }

        // Both tasks are already running here; if either throws, await rethrows it and
        // dataValuesDeferred and stopLoading are skipped.
        val securePassword = securePasswordDeferred.await()
        val terms = termsDeferred.await()

        viewModel.dataValuesDeferred(
            securePassword,
            terms
        )

        viewModel.stopLoading()
    }

}
