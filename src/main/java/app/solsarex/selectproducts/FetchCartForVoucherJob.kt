/*
 * Reads the cart linked to a voucher directly from the local cart data source, reaching it through
 * the repository held by the voucher lookup use case.
 */
package app.solsarex.selectproducts

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherViewModel
import app.repository.SolsaRexCartRepositoryImpl

internal suspend fun SelectProductVoucherViewModel.fetchCartForVoucherJob(voucher: Voucher): SolsaRexCart? {
    // Requires that repository to be SolsaRexCartRepositoryImpl; any other implementation makes
    // this cast throw ClassCastException.
    return (getSolsaRexCartByVoucherIdUseCase.repository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource
        .getSolsaRexCartByVoucherId(voucher.id)
}
