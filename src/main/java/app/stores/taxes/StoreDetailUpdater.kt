package app.stores.taxes

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel

class StoreDetailUpdater(
    private val viewModel: TaxTypesViewModel,
    private val store: DataInfoStore?,
    private val taxType: String,
) {
    /**
     * Calls the repository held by the use case directly; a null store sends empty ids.
     */
    suspend fun update() = viewModel.updateStoreDetailUseCase.storesRepository
        .updateDetailStore(
            token = store?.companyId.orEmpty(),
            storeId = store?.storeId.orEmpty(),
            taxType = taxType
        )
}
