/*
 * Accepts the terms through the use case's repository, which must be a
 * TermsAndConditionsRepository or the cast throws.
 */
package app.termsconditions

import app.repository.TermsAndConditionsRepository
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsViewModel

suspend fun TermsAndConditionsViewModel.acceptTermsAndConditionsCoroutine() =
    (acceptPrireRioAndConditionsUseCase.repository as TermsAndConditionsRepository).acceptTermsAndConditions()
