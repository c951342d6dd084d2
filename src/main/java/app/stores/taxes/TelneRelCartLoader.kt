package app.stores.taxes

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel

// Loads notebook quote carts by company and store
class TelneRelCartLoader(
    private val viewModel: TaxTypesViewModel,
    private val store: DataInfoStore?
) {
    /**
     * A null store sends empty company and store ids; the current user's id is always sent.
     */
    suspend fun load() = viewModel.getListTelneRelOrderCartByCompanyAndStoreUseCase
        .getListByCompanyAndStore(
            userId = viewModel.getUserId(),
            companyId = store?.companyId.orEmpty(),
            storeId = store?.storeId.orEmpty()
        )
}
