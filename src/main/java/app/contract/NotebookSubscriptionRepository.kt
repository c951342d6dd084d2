/*
 * Suspending fetch of subscription rules, wrapped in a Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse

/**
 * Repository contract; NotebookSubscriptionRepositoryImpl implements it.
 */
interface NotebookSubscriptionRepository {
    /**
     * The method is named getListSubscription, yet the payload is a list of SubscriptionRule.
     */
    suspend fun getListSubscription(): Result<List<SubscriptionRule>>
}
