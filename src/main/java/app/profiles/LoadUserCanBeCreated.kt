/*
 * Loads subscription rules on the IO dispatcher, then publishes whether a user can be created,
 * treating a null list as empty, or passes a failure to the view model, and stops loading in every
 * case.
 */
package app.profiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel

suspend fun loadUserCanBeCreated(viewModel: ProfilesViewModel) {
    val result = withContext(Dispatchers.IO) { loadSubscriptionRules(viewModel) } as Result<*>
    if (result is Result.Success) {
        @Suppress("UNCHECKED_CAST")
        val response = result.response as List<SubscriptionRule>?
        viewModel._userCanBeCreated.setValue(viewModel.userCanBeCreated(response ?: emptyList()))
    } else if (result is Result.Failure) {
        viewModel.handleFailureResultV1(result)
    }
    viewModel.stopLoading()
}
