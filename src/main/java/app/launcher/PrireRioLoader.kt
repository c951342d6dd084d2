/*
 * Fetches terms and conditions through the repository of the view model's
 * getPrireRioAndConditionsUseCase.
 */
package app.launcher

import pe.quadeto.gestiona.launcher.LauncherViewModel

class PrireRioLoader(private val viewModel: LauncherViewModel) {
    suspend fun load() = viewModel.getPrireRioAndConditionsUseCase.repository.fetchTermsAndConditions()
}
