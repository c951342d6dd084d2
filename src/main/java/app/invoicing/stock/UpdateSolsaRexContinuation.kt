package app.invoicing.stock

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.invoicing_stock.InvoicingUpdateStockViewModel
import app.repository.SolsaRexCartRepositoryImpl

class UpdateSolsaRexContinuation(
    private val viewModel: InvoicingUpdateStockViewModel,
    private val product: InventoryProduct
) {
    /**
     * Updates only the local remission-guide cart source. The cast throws unless the repository is
     * SolsaRexCartRepositoryImpl.
     */
    suspend operator fun invoke() {
        return (viewModel
            .updateInventoryProductSolsaRexCartUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl)
            .localSolsaRexCartDataSource.updateInventoryProductSolsaRexCart(product)
    }
}
