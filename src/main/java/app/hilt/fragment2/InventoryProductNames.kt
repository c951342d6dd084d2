package app.hilt.fragment2

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductViewModel

/**
 * The product lookup under the name InventoryProductLoader calls: RefreshProductCoroutine's raw
 * Result for the given id.
 */
internal suspend fun DetailInventoryProductViewModel.LoadInventoryProductCoroutine(productId: String): Result<InventoryProduct?> =
    RefreshProductCoroutine(this, productId).invoke()
