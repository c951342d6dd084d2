/*
 * Holds a remote and a mock ubigeo source for UbigeoRepository, and its body declares no members.
 */
package app.repository

import app.contract.UbigeoRepository
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorUbigeoDataSource

class UbigeoRepositoryImpl(
    private val remoteSource: RemoteIntegratorUbigeoDataSource,
    private val mockDataSource: MockDataSource
) : UbigeoRepository {
}
