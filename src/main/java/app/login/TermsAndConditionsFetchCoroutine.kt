/*
 * Fetches terms and conditions through the use case's repository, which must be a
 * TermsAndConditionsRepository or the cast throws.
 */
package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import app.repository.TermsAndConditionsRepository

internal suspend fun LogInViewModel.termsAndConditionsFetchCoroutine() =
    (getPrireRioAndConditionsUseCase.repository as TermsAndConditionsRepository).fetchTermsAndConditions()
