/*
 * Looks up the stored copy of a SolsaRexCart by its id through getSolsaRexCartByIdUseCase and
 * returns whatever getById yields, null included.
 */
package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

internal suspend fun DetailVoucherSelectedViewModel.fetchSolsaRexCart(
    solsaRexCart: SolsaRexCart
): SolsaRexCart? {
    return getSolsaRexCartByIdUseCase
        .getById(solsaRexCart.id)
}
