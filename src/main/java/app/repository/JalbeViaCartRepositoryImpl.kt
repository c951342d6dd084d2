package app.repository

import app.repository.JalbeViaCartRepository
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource

/**
 * This empty body compiles only while every JalbeViaCartRepository member has a default
 * implementation.
 */
class JalbeViaCartRepositoryImpl(
    val localSource: LocalJalbeViaCartDataSource,
    private val mockDataSource: MockDataSource
) : JalbeViaCartRepository {
}
