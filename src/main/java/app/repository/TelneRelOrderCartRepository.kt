package app.repository

import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

/**
 * Overrides nothing, so contract.TelneRelOrderCartRepository can have no unimplemented abstract
 * members.
 */
class TelneRelOrderCartRepository(
    val localSource: LocalTelneRelOrderCartDataSource,
    private val mockDataSource: MockDataSource
): contract.TelneRelOrderCartRepository {

}
