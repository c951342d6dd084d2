package app.gallero.coroutines

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoViewModel

// Fetches the total number of products through the use case's repository.
internal suspend fun GalleRoViewModel.TotalProductsLoader() =
    (getNotebookTotalProductsUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2).getTotalProducts()
