package app.hilt.base

import app.repository.InventoryProductRepositoryImpl2
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

class LoadNotebookStocksCoroutine (
    private var viewModel: DetailTelneRelViewModel,
    private var quote: TelneRel,
){
    
    /**
     * Only products with a non-empty inventory id are sent. Ids "a", "" and null give ["a"]. With
     * no order or product list, an empty list is passed.
     */
    suspend fun loadStocks() =
        (viewModel.getNotebookStocksUseCase.notebookInventoryProductRepository as InventoryProductRepositoryImpl2)
            .getStocks(quote.notebookOrder?.listOrderProducts?.filter { it.inventoryProduct?.id.orEmpty().isNotEmpty() }
                            ?.mapNotNullTo(arrayListOf()) { it.inventoryProduct?.id } ?: arrayListOf())
    
}
