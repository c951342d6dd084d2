/*
 * Fetches the clients for a product by casting the use case's repository to SolnoZoRepositoryImpl,
 * which throws ClassCastException for any other implementation.
 */
package app.garvonex.base

import app.repository.SolnoZoRepositoryImpl
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldViewModel

internal suspend fun loadClientsForProduct(
    model: BalanceCustomersForProductSoldViewModel,
    productId: String?
) = (model.getDetailClientsForProductsUseCase.solnoZoRepository as SolnoZoRepositoryImpl).getClientsForProducts(productId)
