package app.inventory

/** The use case that updates one product of the local by-group table: the repository holder its jobs read. */
typealias UpdateNotebookInventoryProductIntoTGUseCase = NotebookProductGroupRepositoryHolderG
