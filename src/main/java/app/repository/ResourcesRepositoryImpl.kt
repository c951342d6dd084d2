/*
 * Fetches the tutorial list from the remote source and maps it through
 * ResourcesResponse.toListResources. A Failure is returned as is. A Success whose body or data is
 * null becomes a Failure with FailureDataNullError, so a Success always holds a converted list.
 */
package app.repository

import app.contract.ResourcesRepository
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.ResourcesResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteResourcesDataSource

class ResourcesRepositoryImpl(
    private val remoteSource: RemoteResourcesDataSource,
    private val mockDataSource: MockDataSource
) : ResourcesRepository {
    override suspend fun loadTutorials() =
        when (val response = remoteSource.getTutorials()) {
            is Result.Success -> {
                val resourcesResponse = response.response?.data
                if (resourcesResponse != null) {
                    Result.Success(ResourcesResponse.toListResources(resourcesResponse))
                } else {
                    Result.Failure(FailureDataNullError("¡Ocurrió un error!"))
                }
            }

            is Result.Failure -> response
        }
}
