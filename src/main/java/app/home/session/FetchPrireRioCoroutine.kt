/*
 * Fetches terms and conditions from the use case's repository.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.fetchPrireRio() = getPrireRioAndConditionsUseCase
    .repository.fetchTermsAndConditions()
