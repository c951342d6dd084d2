package app.remission.cart

import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel
import app.repository.SolsaRexCartRepositoryImpl

suspend fun DetailVoucherSelectedViewModel.findSolsaRexProduct(solsaRexId:
    String):
    SolsaRexProductCart? {
    // Reaches the local data source through the use case's repository. This throws
    // ClassCastException if that repository is not a SolsaRexCartRepositoryImpl.
    return (
            getSolsaRexProductUseCase.
            solsaRexCartRepository as SolsaRexCartRepositoryImpl
        ).localSolsaRexCartDataSource.
        getSolsaRexProduct(solsaRexId)
}
