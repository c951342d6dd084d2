/*
 * Fetches one cart by its id through the view model's use case, passing back that use case's
 * nullable result unchanged.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel

internal suspend fun SelectProductVoucherViewModel.fetchCartByIdJob(cartId: String): SolsaRexCart? {
    return getSolsaRexCartByIdUseCase.invoke(cartId)
}
