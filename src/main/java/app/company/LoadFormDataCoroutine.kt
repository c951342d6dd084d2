/*
 * Loads regimes and user settings concurrently on the IO dispatcher in the caller's scope, then
 * gives both results to the view model and clears the form loading flag.
 */
package app.company

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataViewModel

class LoadFormDataCoroutine(
    private val launch: CompanyDataViewModel,
    private val finish: Boolean,
) {
    suspend operator fun invoke(launchable: CoroutineScope) {
        val format = launchable.async(Dispatchers.IO) {
            launch.getListRegimeUseCase.repository.getRegimes()
        }
        val year = launchable.async(Dispatchers.IO) {
            launch.getDataUserUseCase.loadSettings()
        }
        // Both awaits must finish before the view model gets data; an exception from either call
        // surfaces here.
        launch.dataValuesV1Deferred(format.await(), year.await())
        launch._isFormLoading.value = false
        // Loading is stopped here only when finish is false.
        if (!finish) {
            launch.stopLoading()
        }
    }
}
