/*
 * Fetches the terms and conditions straight from the repository held by the view model's use case.
 */
package app.terms.resource

import pe.quadeto.gestiona.integrator_terms.TermsViewModel

suspend fun TermsViewModel.fetchTerms() =
    getMelneLiaAndConditionsUseCase.repository.fetchTermsAndConditions()
