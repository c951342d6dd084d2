package app.remission.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedViewModel

suspend fun DetailVoucherSelectedViewModel.loadSolsaRexOfProduct(solsaRexId: String) {
    // The product lookup runs on the IO dispatcher. getSolsaRexById runs afterwards in the
    // caller's context, and only when a product was found.
    withContext(Dispatchers.IO) {
        findSolsaRexProduct(solsaRexId)
    }?.let {
        getSolsaRexById(it.solsaRexCartId)
    }
}
