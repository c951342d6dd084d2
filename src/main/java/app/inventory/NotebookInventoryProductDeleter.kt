/*
 * Deletes the inventory products held by the repository's local source.
 */
package app.inventory

import app.contract.NotebookInventoryProductByGroupRepository
import app.repository.NotebookInventoryProductRepositoryImpl

class NotebookInventoryProductDeleter(val notebookInventoryProductByGroupRepository: NotebookInventoryProductByGroupRepository) {
    /**
     * Throws ClassCastException unless the repository passed in is a
     * NotebookInventoryProductRepositoryImpl.
     */
    suspend fun deleteInventoryProducts() = (notebookInventoryProductByGroupRepository as NotebookInventoryProductRepositoryImpl).localSource.deleteInventoryProducts()
}
