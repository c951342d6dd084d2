/*
 * Fetches the subscription rule list through the use case's repository, which must be a
 * SubscriptionRepositoryImpl or the cast throws.
 */
package app.profiles

import app.repository.SubscriptionRepositoryImpl
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel

suspend fun loadSubscriptionRules(viewModel: ProfilesViewModel): Any? {
    val useCase = viewModel.getIntegratorListSubscriptionRuleUseCase
    return (useCase.repository as SubscriptionRepositoryImpl).getListSubscriptionRule()
}
