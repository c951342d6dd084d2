/*
 * Loads the subscription rules for the notebook code stored in the session and maps them to domain
 * rules. Remote failures are passed back unchanged.
 */
package app.repository

import pe.quadeto.gestiona.common.model.SubscriptionRule
import app.contract.NotebookSubscriptionRepository
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.SubscriptionRuleResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookSubscriptionDataSource
import session.SessionStore

class NotebookSubscriptionRepositoryImpl(
    private val remoteSource: RemoteNotebookSubscriptionDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : NotebookSubscriptionRepository {

    override suspend fun getListSubscription(): Result<List<SubscriptionRule>> {
        // The notebook code comes from the session, not from the caller, so every call uses the
        // currently stored notebook.
        val notebookCode = preferenceManager.getNotebookCode()
        // Null data is mapped as an empty list, so a Success always carries a list, possibly
        // empty, and never a null-data failure.
        when (val result = remoteSource.getListSubscriptionRule(notebookCode)){
            is Result.Success -> return Result.Success(
                response = SubscriptionRuleResponse.toListSubscriptionRule(result.response?.data ?: listOf())
            )
            is Result.Failure -> return result
        }
    }

}
