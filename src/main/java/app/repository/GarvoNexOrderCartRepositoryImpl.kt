package app.repository

import app.contract.GarvoNexOrderCartRepository
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

/**
 * The purchase cart repository. Its callers reach the local cart source directly.
 */
class GarvoNexOrderCartRepositoryImpl(
    val localSource: LocalGarvoNexOrderCartDataSource,
    private val mockDataSource: MockDataSource
) : GarvoNexOrderCartRepository {
    /** The name the search screen's add-to-cart job reads the local cart source under. */
    val api: LocalGarvoNexOrderCartDataSource get() = localSource
}

/** The name the search screen's add-to-cart job gives this repository. */
typealias OrderPurchaseCartRepositoryImpl = GarvoNexOrderCartRepositoryImpl
