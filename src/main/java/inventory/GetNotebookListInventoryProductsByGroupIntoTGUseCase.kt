package inventory

/** The use case that reads the activated products of the local by-group table: the repository holder its jobs read. */
typealias GetNotebookListInventoryProductsByGroupIntoTGUseCase = app.inventory.NotebookProductGroupRepositoryHolderB
