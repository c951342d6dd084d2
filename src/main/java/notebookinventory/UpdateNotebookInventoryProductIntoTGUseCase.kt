package notebookinventory

/**
 * The holder of the notebook inventory repository (the graph's by-group contract); the stock dialog writes a
 * changed product into the product tables through its local source (app.fragment.factory.notebookTgInventoryUpdate).
 */
typealias UpdateNotebookInventoryProductIntoTGUseCase = app.inventory.NotebookProductGroupRepositoryHolderG
