package inventory

/** The use case that adds the activated products to the local by-group table: the repository holder its jobs read. */
typealias AddNotebookListInventoryProductsIntoTGUseCase = app.inventory.NotebookProductGroupRepositoryHolderA
