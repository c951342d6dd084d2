package usecase

import app.contract.IntegratorSubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pe.quadeto.gestiona.common.platform.Result

/** Activates the chosen plan: emits the server's answer once, or ends with the failure's exception. */
class ActivatePlanUseCase(val repository: IntegratorSubscriptionRepository) {
    operator fun invoke(planId: String): Flow<Any> = flow {
        when (val result = repository.activatePlan(planId)) {
            is Result.Success -> emit(result.response ?: Unit)
            is Result.Failure -> throw result.exception
        }
    }
}
