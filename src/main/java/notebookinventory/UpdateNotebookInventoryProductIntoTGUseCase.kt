package notebookinventory

import app.contract.NotebookInventoryProductRepository

/**
 * Holds the notebook inventory repository; the stock dialog writes a changed product into the
 * product tables through its local source (app.fragment.factory.notebookTgInventoryUpdate).
 */
class UpdateNotebookInventoryProductIntoTGUseCase(val repository: NotebookInventoryProductRepository)
