package app.stores.taxes

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel

class RegisterOrderCartLoader(
    private val viewModel: TaxTypesViewModel,
    private val store: DataInfoStore?
) {
    /**
     * A null store sends empty company and store ids; the current user id is always sent.
     */
    suspend fun load() = viewModel.getListRegisterOrderCartByCompanyAndStoreUseCase
        .getListRegisterOrderCartByCompanyAndStore(
            userId = viewModel.getUserId(),
            companyId = store?.companyId.orEmpty(),
            storeId = store?.storeId.orEmpty()
        )
}
