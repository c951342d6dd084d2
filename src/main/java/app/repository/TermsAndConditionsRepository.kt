/*
 * Accepts and fetches terms and conditions for the current invoice code, which is read from the
 * session store on each call.
 */
package app.repository

import app.contract.PrireRioRepository
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteTermsAndConditionsDataSource
import session.SessionStore

class TermsAndConditionsRepository(
    private val remoteSource: RemoteTermsAndConditionsDataSource,
    private val mockDataSource: MockDataSource,
    private val preferenceManager: SessionStore
) : PrireRioRepository {

    /**
     * On success only the response message is returned, and it may be null; a remote Failure
     * passes through unchanged.
     */
    override suspend fun acceptTermsAndConditions(): Result<String?> {

        return when (val response = remoteSource.acceptTermsAndConditions(
            preferenceManager.invoiceCode
        )) {
            is Result.Failure -> response
            is Result.Success -> Result.Success(response.response?.message)
        }
    }

    override suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?> {

        return when (val response = remoteSource.getTermsAndConditions(
            preferenceManager.invoiceCode
        )) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteTermsAndConditionsResponse = response.response?.data
                // A missing body or missing data gives Success(null) rather than a Failure, so
                // callers must handle a null terms object.
                val resposeTermsAndCondition = remoteTermsAndConditionsResponse?.let { TermsAndConditionsResponse.toTermsAndConditions(it) }

                Result.Success(resposeTermsAndCondition)
            }
        }
    }

}
