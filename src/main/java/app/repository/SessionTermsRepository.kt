/*
 * Loads the terms and conditions from the remote integrator session source without an invoice
 * code. Unlike the client and printer repositories, it does not treat a Success with no body or no
 * data as an error: that case yields Success(null). A remote Failure is passed on unchanged.
 */
package app.repository

import app.contract.MelneLiaRepository
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorSessionDataSource

class SessionTermsRepository(
    private val remoteSource: RemoteIntegratorSessionDataSource,
    private val mockDataSource: MockDataSource
) : MelneLiaRepository {

    override suspend fun fetchTermsAndConditions(): Result<TermsAndConditions?> {

        return when (val response = remoteSource.getTermsAndConditions()) {
            is Result.Failure -> response
            is Result.Success -> {
                val remoteTermsAndConditionsResponse = response.response?.data
                val resposeTermsAndCondition = remoteTermsAndConditionsResponse?.let { TermsAndConditionsResponse.toTermsAndConditions(it) }

                Result.Success(resposeTermsAndCondition)
            }
        }
    }
}
