package inventory

/** The use case that deletes a group of the local by-group table: the repository holder its jobs read. */
typealias DeleteNotebookListInventoryProductsByGroupIntoTGUseCase = app.inventory.NotebookProductGroupRepositoryHolderC
