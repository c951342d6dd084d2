package app.repository

import app.contract.NotebookInventoryProductByGroupRepository
import app.contract.NotebookInventoryProductRepository
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteNotebookInventoryProductDataSource

/**
 * With no body, this compiles only while NotebookInventoryProductRepository declares no abstract
 * members. The graph provides this same class for the by-group contract too.
 */
class NotebookInventoryProductRepositoryImpl(
    private val remoteSource: RemoteNotebookInventoryProductDataSource,
    val localSource: LocalNotebookInventoryProductByGroupDataSource,
    private val mockDataSource: MockDataSource,
) : NotebookInventoryProductRepository, NotebookInventoryProductByGroupRepository
