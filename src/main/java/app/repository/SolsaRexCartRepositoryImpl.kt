/*
 * Holds a local cart data source and a mock source for the SolsaRexCartRepository contract; its
 * class body declares no members.
 */
package app.repository

import app.contract.SolsaRexCartRepository
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

class SolsaRexCartRepositoryImpl(
    val localSolsaRexCartDataSource: LocalSolsaRexCartDataSource,
    private val mockDataSource: MockDataSource
): SolsaRexCartRepository {


}
