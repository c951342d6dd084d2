package app.contract

/**
 * Repository contract. Callers reach the implementation (NotebookInventoryProductRepositoryImpl)
 * directly, so it declares no members.
 */
interface NotebookInventoryProductRepository
