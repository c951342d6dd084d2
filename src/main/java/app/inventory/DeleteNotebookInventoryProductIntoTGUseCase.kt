package app.inventory

/** The use case that deletes one product of the local by-group table: the repository holder its jobs read. */
typealias DeleteNotebookInventoryProductIntoTGUseCase = NotebookProductGroupRepositoryHolderF
