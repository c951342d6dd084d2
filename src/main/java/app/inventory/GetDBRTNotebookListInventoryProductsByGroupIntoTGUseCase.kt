package app.inventory

/** The use case that observes a group of the local by-group table: the repository holder its jobs read. */
typealias GetDBRTNotebookListInventoryProductsByGroupIntoTGUseCase = NotebookProductGroupRepositoryHolderE
