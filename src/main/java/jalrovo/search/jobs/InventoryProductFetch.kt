/*
 * Runs the view model's inventory-product use case once, passing the product type, search text and
 * in-stock filter plus two fixed trailing arguments, and returns the raw result.
 */
package jalrovo.search.jobs

import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

internal class InventoryProductFetch (
    private val viewModel: GarvoNexSearchProductViewModel,
    private val productTypeId: Int?,
    private val searchQuery: String?,
    private val onlyInStock: Boolean?,
) {

    suspend operator fun invoke(): Any? {
        return viewModel.getNotebookDataInventoryProductUseCase(
            productTypeId, searchQuery, onlyInStock,
                35, null)
    }
}
