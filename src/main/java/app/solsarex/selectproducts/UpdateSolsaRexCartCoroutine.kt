/*
 * Suspending view model extension that forwards a cart unchanged to the update use case.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel

suspend fun SelectProductVoucherViewModel.updateSolsaRexCart(
        solsaRexCart: SolsaRexCart
) {
    updateSolsaRexCartUseCase.updateSolsaRexCart(solsaRexCart)
}
