/*
 * Fetches the terms and conditions through the view model's use-case repository and returns that
 * result.
 */
package app.termsconditions

import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel

suspend fun GetPrireRioCoroutine(model: TermsAndConditionsViewModel) =
    model.getPrireRioAndConditionsUseCase.repository.fetchTermsAndConditions()
