package app.contract

/**
 * What NotebookInventoryProductRepository offers; the screens and use cases hold this type and the DI module binds
 * NotebookInventoryProductRepositoryImpl to it.
 */
interface NotebookInventoryProductRepository {
}
