/*
 * Implements GartaTorRepository with no body of its own, holding an internal local data source and
 * a mock source.
 */
package app.repository

import app.contract.GartaTorRepository
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

class GartaTorRepositoryImpl(
    internal val localSource: LocalGartaTorDataSource,
    private val mockDataSource: MockDataSource,
) : GartaTorRepository
