package notebookstocks

import app.contract.InventoryProductRepository
import pe.quadeto.gestiona.common.model.InventoryInformation
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.platform.Result

/**
 * Reads the current stock of the inventory products a register sold.
 */
class GetNotebookStocksUseCase(val repository: InventoryProductRepository) {

    /**
     * Only products with a non-empty inventory id are asked for. A failed request gives an empty
     * list, so the products keep the stock they were sold with.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(register: Register): List<InventoryInformation> {
        val ids = register.notebookOrder?.listOrderProducts
            ?.mapNotNullTo(arrayListOf()) { it.inventoryProduct?.id?.takeIf { id -> id.isNotEmpty() } }
            ?: arrayListOf()
        val result = repository.getStocks(ids)
        return (result as? Result.Success<*>)?.response as? List<InventoryInformation> ?: emptyList()
    }
}
