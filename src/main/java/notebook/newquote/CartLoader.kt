package notebook.newquote

import app.repository.TelneRelOrderCartRepository
import pe.quadeto.gestiona.notebook_new_quote.SolraZoViewModel

class CartLoader(
    val model: SolraZoViewModel
) {

    /**
     * Queries the local source directly, keyed by user, company, store and cart type; the
     * repository must be TelneRelOrderCartRepository.
     */
    suspend fun load() =
        (model.getDBTelneRelOrderCartByCartTypeAndIdsUseCase.telneRelOrderCartRepository as TelneRelOrderCartRepository)
            .localSource
            .getTelneRelOrderCartByCartTypeAndIds(
                model.userId,
                model.companyId,
                model.storeId,
                model.cartType,
            )
}
