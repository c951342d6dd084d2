package app.repository

import app.contract.ValvoBexOrderCartRepository
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

/**
 * With no class body, every member of ValvoBexOrderCartRepository must have a default
 * implementation for this to compile.
 */
class ValvoBexOrderCartRepositoryImpl(
    val localSource: LocalValvoBexOrderCartDataSource,
    private val mockDataSource: MockDataSource
) : ValvoBexOrderCartRepository
